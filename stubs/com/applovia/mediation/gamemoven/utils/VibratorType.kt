/*
 * Stand-in for the ad and analytics SDK's vibration strengths.
 */
package com.applovia.mediation.gamemoven.utils

enum class VibratorType { LIGHT, MEDIUM, HEAVY }
