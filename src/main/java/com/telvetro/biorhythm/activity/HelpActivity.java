/*
 * Help screen with four expandable sections plus link and privacy texts that are always shown.
 * Each section pairs a title TextView, a content TextView and a boolean flag. onCreate applies the
 * starting false flags once through ViewSetting. Each title tap then flips its flag and applies
 * the title text and content visibility again. Content strings are HTML resources parsed in legacy
 * mode. The link and privacy texts get LinkMovementMethod so their anchors respond to taps.
 */
package com.telvetro.biorhythm.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.telvetro.biorhythm.free.R;
import com.telvetro.helper.view.setting.ViewSetting;

// Control Help screen.
public class HelpActivity extends BaseUpActivity {
  /**
   * Holds this activity as the Context passed to ViewSetting, both in onCreate and inside the
   * click lambdas.
   */
  private Context   ctx;
  /**
   * One flag per section, false at start; a recreated activity begins again with all four false.
   */
  private boolean   isPoint = false;
  private boolean   isInst  = false;
  private boolean   isRefer = false;
  private boolean   isVer   = false;

  @Override
  public void onCreate(Bundle bundle) {
    // Must run first, because the base class sets r, which the string lookups below use.
    super.onCreate(bundle);
    // Set layout and navigation bar color.
    setContentView(R.layout.activity_help);
    getWindow().setNavigationBarColor(getColor(R.color.colorPrimary));

    // Make context.
    ctx = this;

    // Get view ID.
    TextView tvTitlePoint       = findViewById(R.id.help_tv_title_point);
    TextView tvTitleInstruction = findViewById(R.id.help_tv_title_instruction);
    TextView tvTitleReference   = findViewById(R.id.help_tv_title_reference);
    TextView tvTitleVer         = findViewById(R.id.help_tv_title_ver);
    TextView tvContPoint        = findViewById(R.id.help_tv_cont_point);
    TextView tvContInstruction  = findViewById(R.id.help_tv_cont_instruction);
    TextView tvContReference    = findViewById(R.id.help_tv_cont_reference);
    TextView tvContVer          = findViewById(R.id.help_tv_cont_ver);
    TextView tvContLink         = findViewById(R.id.help_tv_cont_link);
    TextView tvContPrivate      = findViewById(R.id.help_tv_cont_private);

    // Set Text to ContentsViews.
    tvContPoint.setText(Html.fromHtml(r.getString(R.string.help_cont_point), Html.FROM_HTML_MODE_LEGACY));
    tvContInstruction.setText(Html.fromHtml(r.getString(R.string.help_cont_instruction), Html.FROM_HTML_MODE_LEGACY));
    // The reference section shows the help_cont_caution string.
    tvContReference.setText(Html.fromHtml(r.getString(R.string.help_cont_caution), Html.FROM_HTML_MODE_LEGACY));
    tvContVer.setText(Html.fromHtml(r.getString(R.string.help_cont_ver), Html.FROM_HTML_MODE_LEGACY));
    // The link and privacy views have no title or flag, so they stay visible and are never
    // toggled.
    tvContLink.setText(Html.fromHtml(r.getString(R.string.help_cont_link), Html.FROM_HTML_MODE_LEGACY));
    tvContPrivate.setText(Html.fromHtml(r.getString(R.string.help_cont_private), Html.FROM_HTML_MODE_LEGACY));

    // Set Text to Titles.
    ViewSetting.controlHelpSubTitleText(ctx, tvTitlePoint, isPoint, R.string.help_title_point);
    // Each title text depends on its flag, so calling this before any tap makes the titles match
    // the starting state.
    ViewSetting.controlHelpSubTitleText(ctx, tvTitleInstruction, isInst, R.string.help_title_instruction);
    ViewSetting.controlHelpSubTitleText(ctx, tvTitleReference, isRefer, R.string.help_title_reference);
    ViewSetting.controlHelpSubTitleText(ctx, tvTitleVer, isVer, R.string.help_title_ver);

    // Set Visibility to ContentsViews.
    ViewSetting.controlHelpVisibility(tvContPoint, isPoint);
    ViewSetting.controlHelpVisibility(tvContInstruction, isInst);
    ViewSetting.controlHelpVisibility(tvContReference, isRefer);
    ViewSetting.controlHelpVisibility(tvContVer, isVer);

    // Make links can be tapped on TextView.
    tvContLink.setMovementMethod(LinkMovementMethod.getInstance());
    tvContPrivate.setMovementMethod(LinkMovementMethod.getInstance());

    // Tap Title (1).
    tvTitlePoint.setOnClickListener(v -> {
      // The flag flips before both ViewSetting calls, so the title and content show the same new
      // state; the first tap turns false into true.
      isPoint = !isPoint;
      ViewSetting.controlHelpSubTitleText(ctx, tvTitlePoint, isPoint, R.string.help_title_point);
      ViewSetting.controlHelpVisibility(tvContPoint, isPoint);
    });

    // Tap Title (2).
    tvTitleInstruction.setOnClickListener(v -> {
      // Same toggle for the instruction section.
      isInst = !isInst;
      ViewSetting.controlHelpSubTitleText(ctx, tvTitleInstruction, isInst, R.string.help_title_instruction);
      ViewSetting.controlHelpVisibility(tvContInstruction, isInst);
    });

    // Tap Title (3).
    tvTitleReference.setOnClickListener(v -> {
      // Same toggle for the reference section, using the caution content.
      isRefer = !isRefer;
      ViewSetting.controlHelpSubTitleText(ctx, tvTitleReference, isRefer, R.string.help_title_reference);
      ViewSetting.controlHelpVisibility(tvContReference, isRefer);
    });

    // Tap Title (4).
    tvTitleVer.setOnClickListener(v -> {
      // Same toggle for the version section.
      isVer = !isVer;
      ViewSetting.controlHelpSubTitleText(ctx, tvTitleVer, isVer, R.string.help_title_ver);
      ViewSetting.controlHelpVisibility(tvContVer, isVer);
    });
  }
}
