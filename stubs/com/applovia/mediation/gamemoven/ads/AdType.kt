/*
 * Stand-in for the ad and analytics SDK's ad formats.
 */
package com.applovia.mediation.gamemoven.ads

@Suppress("EnumEntryName")
enum class AdType { banner, interstitial, item_reward, cash_reward, open }
