/*
 * Stand-in for the ad and analytics SDK's converter delegate, which the host app hands in.
 */
package com.applovia.mediation.gamemoven.bridge

interface IConverterDelegate
