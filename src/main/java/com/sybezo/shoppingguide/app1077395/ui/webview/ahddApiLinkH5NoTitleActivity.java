/*
 * Variant of the API link page activity that hides the title bar and the status bar background in
 * beforeInit and hides the title bar again after each title state is applied. It then runs a fixed
 * chain of init hooks, all empty here.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview;

import android.view.View;

import com.sybezo.shoppingguide.app1077395.entity.comm.ahddH5TittleStateBean;

public class ahddApiLinkH5NoTitleActivity extends ahddApiLinkH5Activity {

  /**
   * 将执行步骤进行安排
   */
  public final void initSteps() {
    initHeader();
    initContent();
    initFooter();
    initListeners();
    initPageData();
  }

  @Override public void beforeInit() {
    super.beforeInit();

    // These hides run after super.beforeInit, so they take effect over whatever visibility that
    // call set.
    titleBar.setVisibility(View.GONE);
    statusbar_bg.setVisibility(View.GONE);

    initSteps();
  }

  /** The page's title state keeps the title bar hidden. */
  @Override public void applyTitleState(ahddH5TittleStateBean state) {
    super.applyTitleState(state);
    // Hiding after the superclass call keeps the title bar gone whatever state the page sends.
    titleBar.setVisibility(View.GONE);
  }

  public final void initHeader() {
  }

  public final void initContent() {
  }

  public final void initFooter() {
  }

  public final void initListeners() {
  }

  public final void initPageData() {
  }
}
