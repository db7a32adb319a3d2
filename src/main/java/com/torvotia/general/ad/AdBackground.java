/*
 * Holds the drawable NativeAdController.show paints behind native ad views.
 */
package com.torvotia.general.ad;

import android.graphics.drawable.ColorDrawable;

public class AdBackground {
    public ColorDrawable background;
}
