/*
 * Builds the home page from one home config request. initData fetches it, stores the common and
 * shortcut settings in the app config manager, makes one tab and one sub fragment per category,
 * and fills the notice marquee. tabTitles is shared by the tab strip and the all-tabs dialog, and
 * its order matches the pager's pages, so an index from either selects the same page. The header
 * callbacks set the background picture, gradient, fade and sideways shift. onResume shows the
 * login prompt only while no user is logged in.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage;

import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.commonlib.base.ahddBaseFragmentPagerAdapter;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.commonlib.widget.ahddRoundGradientView;
import com.commonlib.widget.ahddShipViewPager;
import com.commonlib.widget.marqueeview.ahddMarqueeView;
import com.flyco.tablayout.ahddScaleSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHomePageConfigEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.newHomePage.ahddBaseHomePageFragment;
import com.sybezo.shoppingguide.app1077395.ui.newHomePage.ahddNewHomePageSubBottomFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the header with the search entry, a tab per goods category of the home config over its
 * goods feed, and the notice board.
 */
public class ahddHomePageFragment extends ahddBaseHomePageFragment {
    public AppBarLayout appBarLayout;
    public ahddScaleSlidingTabLayout bbsHomeTabType;
    public ImageView showAllTab;
    public ahddShipViewPager bbsHomeViewPager;
    public View statusbarBg;
    public ahddRoundGradientView headerChangeBgView;
    public ImageView header_view_de;
    public ahddMarqueeView bottom_notice_view;
    public ahddRoundGradientLinearLayout2 bottom_notice_layout;
    public View bottom_notice_close;
    public LinearLayout home_header_empty_layout;
    public LinearLayout home_classfly_empty_layout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public View viewToLogin;
    public View viewHeadPlaceholder;
    public ImageView iv_home_bg;
    public View view_tab_layout;
    public ImageView iv_tb_search_icon;

    /**
     * Empty until the config arrives, so the all-tabs dialog lists nothing before then.
     */
    public String[] tabTitles = new String[0];

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_home_page;
    }

    @Override
    public void initView(View view) {
        // The search entry opens search, the login strip opens the login page, and the close
        // button hides the notice bar.
        view.findViewById(R.id.home_search_entry).setOnClickListener(v -> startSearchActivity());
        viewToLogin.setOnClickListener(v -> ahddPageManager.openLoginPage(mContext));
        bottom_notice_close.setOnClickListener(v -> bottom_notice_layout.setVisibility(View.GONE));
        requestTbSearchImg(view.findViewById(R.id.home_tb_search_tip), iv_tb_search_icon);
    }

    @Override
    public void initData() {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getHomePageConfig().enqueue(new ahddNewSimpleHttpCallback<ahddHomePageConfigEntity>(mContext) {
            @Override
            public void success(ahddHomePageConfigEntity entity) {
                // The response can arrive after the fragment is detached; returning then keeps its
                // views and child fragment manager untouched.
                if (!isAdded()) {
                    return;
                }
                ahddAppConfigManager.getInstance().saveCommonCfg(entity.getCommon_cfg());
                // The shortcut config is saved under the app's package name.
                ahddAppConfigManager.getInstance().saveSlideEyeEntity(ahddCommonUtils.getPackageName(mContext), entity.getSlide_eye());
                showCategories(entity.getCategory());
                showNotices(entity.getNotice());
            }

            @Override
            public void error(int code, String msg) {
                ahddToastUtils.showToast(mContext, msg);
            }
        });
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the prompt disappears after returning from a login.
        viewToLogin.setVisibility(ahddUserManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
    }

    private void showCategories(List<ahddHomePageConfigEntity.CategoryBean> categories) {
        List<Fragment> pages = new ArrayList<>();
        // A null category list counts as empty: no tabs, and the empty placeholder is shown. For
        // example, 3 categories give titles at indexes 0 to 2 and sub fragments built with each
        // category's id and index.
        tabTitles = new String[categories == null ? 0 : categories.size()];
        for (int i = 0; i < tabTitles.length; i++) {
            tabTitles[i] = categories.get(i).getName();
            pages.add(ahddNewHomePageSubBottomFragment.newInstance(categories.get(i).getId(), i));
        }
        home_classfly_empty_layout.setVisibility(tabTitles.length == 0 ? View.VISIBLE : View.GONE);
        // A new pager adapter replaces any earlier one, and the tab strip is bound to the pager
        // with the same titles.
        bbsHomeViewPager.setAdapter(new ahddBaseFragmentPagerAdapter(getChildFragmentManager(), pages, tabTitles));
        bbsHomeTabType.setViewPager(bbsHomeViewPager, tabTitles);
    }

    private void showNotices(List<String> notices) {
        // Null or empty notices hide the whole notice bar; otherwise the marquee cycles through
        // the list.
        if (notices == null || notices.isEmpty()) {
            bottom_notice_layout.setVisibility(View.GONE);
            return;
        }
        bottom_notice_layout.setVisibility(View.VISIBLE);
        bottom_notice_view.startWithList(notices);
    }

    /**
     * The "all tabs" button: every category in a list; the chosen one is shown.
     */
    public void onViewClicked(View view) {
        // The chosen index in tabTitles is also the page index, so it is passed straight to the
        // pager.
        new AlertDialog.Builder(mContext).setTitle("全部分类")
                .setItems(tabTitles, (dialog, which) -> bbsHomeViewPager.setCurrentItem(which))
                .show();
    }

    @Override
    public void onFragmentHeadBgNew(String url) {
        ahddImageLoader.loadImage(mContext, iv_home_bg, url);
    }

    @Override
    public void onFragmentTopTab(int index) {
        bbsHomeViewPager.setCurrentItem(index);
    }

    @Override
    public void setHeaderBgColor(int topColor, int bottomColor) {
        // The header background becomes a vertical gradient from topColor down to bottomColor.
        headerChangeBgView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{topColor, bottomColor}));
    }

    /**
     * The header picture fades out as the header scrolls from start_height to end_height.
     */
    @Override
    public void onFragmentHeadAnim(float headHeight, float start_height, float end_height) {
        // The fraction of the way from start_height to end_height is clamped to 0..1 and then
        // inverted. With start 0 and end 200, a height of 50 gives alpha 0.75, and any height past
        // 200 gives 0.
        float fraction = (headHeight - start_height) / (end_height - start_height);
        header_view_de.setAlpha(1 - Math.max(0f, Math.min(1f, fraction)));
    }

    @Override
    public void onFragmentBgMove(float moveX) {
        // The background picture follows the header's horizontal move.
        iv_home_bg.setTranslationX(moveX);
    }

    /**
     * The pictures beside the search box come with the home modules, which this build has not.
     */
    @Override
    public void setTopSearchLayoutNew(List<ahddRouteInfoBean> topEntities, List<ahddRouteInfoBean> bottomEntities) {
    }

    @Override
    public void setHeaderBgColor(String bgDrawableUrl, String bottomColor) {
        ahddImageLoader.loadImage(mContext, iv_home_bg, bgDrawableUrl);
        // bottomColor is a colour string parsed by ahddColorUtils, for example "#f7f7f7".
        headerChangeBgView.setBackgroundColor(ahddColorUtils.parseColor(bottomColor));
    }
}
