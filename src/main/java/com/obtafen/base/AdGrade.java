/*
 * Ad grades passed to the IAds calls ADReady, ShowAD and RemoveAD; the tests treat normal as the
 * interstitial.
 */
package com.obtafen.base;

public enum AdGrade {
    reward, normal, banner
}
