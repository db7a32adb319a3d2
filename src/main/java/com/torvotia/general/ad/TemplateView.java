/*
 * Custom FrameLayout for a native ad layout: the constructor inflates a layout into itself, and
 * onFinishInflate binds the child views that later code fills with ad content. The layout comes
 * from the first styled attribute and falls back to the medium template.
 */
package com.torvotia.general.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quiz.brain.puzzle.R;

class TemplateView extends FrameLayout {

  /**
   * Resource id inflated in the constructor, set before any child lookup.
   */
  public int layoutRes;

  public NativeAdView nativeAdView;

  public TextView headlineView;

  public TextView secondaryView;

  public TextView bodyView;

  public ImageView iconView;

  public Button callToActionView;

  public MediaView mediaView;

  public ConstraintLayout background;

  public AdBackground style;

  public TemplateView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // 定义的attr的属性值
    TypedArray typedArray =
            context.getTheme().obtainStyledAttributes(attrs, com.torvotia.general.R$styleable.attributeIds, 0,
                    0);
    try {
      layoutRes = typedArray.getResourceId(0, R.layout.gnt_medium_template_view);
    } finally {
      typedArray.recycle();
    }
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(layoutRes, this);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    nativeAdView = findViewById(R.id.native_ad_view);
    headlineView = findViewById(R.id.primary);
    secondaryView = findViewById(R.id.secondary);
    bodyView = findViewById(R.id.body);
    RatingBar ratingBar = findViewById(R.id.rating_bar);
    ratingBar.setEnabled(false);
    callToActionView = findViewById(R.id.cta);
    iconView = findViewById(androidx.media.R.id.icon);
    mediaView = findViewById(R.id.media_view);
    background = findViewById(R.id.background);
  }
}
