/*
 * Stand-in for the ad and analytics SDK's analytics channels.
 */
package com.applovia.mediation.gamemoven.analytics

enum class AnalyticsType { All, Adjust, Facebook, AliLog }
