/*
 * Shows a splash ad read from the local cache and counts down before moving on to the home page.
 * The image of the first cached entry is loaded, and a handler message ticks once per second,
 * updating the skip label until the count runs out. Tapping the label leaves at once. Tapping the
 * image opens the ad's route and stops the countdown; the home page opens when the user comes
 * back. With nothing cached it goes straight home.
 */
package com.sybezo.shoppingguide.app1077395.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.ahddBaseActivity;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddDataCacheUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.util.ahddAdCheckUtil;

import java.util.ArrayList;

/**
 * 文件描述：广告页
 */
public class ahddAdActivity extends ahddBaseActivity {

	@BindView(R.id.iv_ad)
	public ImageView ivAd;
	@BindView(R.id.tv_count)
	public TextView tvCount;
	public ahddSplashADEntity splashEntity;
	public MHandler timerHandler;
	public int nativeInterval;
	public boolean clickedAd;

	@Override
	public int getLayoutId() {
		return R.layout.ahddactivity_ad;
	}

	@Override
	public void beforeSetContent() {
		super.beforeSetContent();
		setImmersiveMode();
	}

	@Override
	public void initView() {
		clickedAd = false;

		nativeInterval = 3;

		// Entries are read from the cache key SplashADEntity, and only the first one is shown.
		ArrayList<ahddSplashADEntity> entities = ahddDataCacheUtils.getList(mContext,
			ahddSplashADEntity.class, "SplashADEntity");
		if (entities != null && entities.size() != 0) {
			this.splashEntity = entities.get(0);
			ahddImageLoader.loadImage(mContext, ivAd, ahddAdCheckUtil.getImageUrl(mContext, this.splashEntity));
			this.nativeInterval = this.splashEntity.getNative_interval();
			timerHandler = new MHandler();
			// The first tick comes one second after the view is set up.
			timerHandler.sendEmptyMessageDelayed(100, 1000);
		} else {
			// An empty or missing cache skips the ad and goes home immediately.
			next();
		}

		initAdFlow();
	}

	@Override
	public void initData() {

	}

	@Override
	public boolean isShowClip() {
		return false;
	}

	public class MHandler extends Handler {

		public MHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 100:
					tvCount.setText("跳过 " + nativeInterval);
					// With an interval of 3 the label reads 3, 2 and 1 at one, two and three
					// seconds, and the third tick goes home; a value of 1 or less leaves on the
					// first tick.
					if (nativeInterval <= 1) {
						next();
					} else {
						nativeInterval--;
						timerHandler.sendEmptyMessageDelayed(100, 1000);
					}
					break;
			}
		}
	}

	@OnClick({ R.id.iv_ad, R.id.tv_count })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_ad:
				if (splashEntity != null) {
					ahddRouteInfoBean routeEntity = splashEntity.getNative_extends();
					if (routeEntity != null) {
						ahddPageManager.openRoute(mContext, routeEntity);
						// clickedAd makes onResume go home once the user returns from the opened
						// route; without a route the tap does nothing.
						clickedAd = true;
						if (timerHandler != null) {
							timerHandler.removeCallbacksAndMessages(null);
						}
					}
				}

				break;
			case R.id.tv_count:
				// Pending ticks are dropped first so a queued message cannot call next again after
				// finish.
				if (timerHandler != null) {
					timerHandler.removeCallbacksAndMessages(null);
				}
				next();
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the queue keeps ticks from touching views after the activity is gone.
		if (timerHandler != null) {
			timerHandler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (clickedAd) {
			next();
		}
	}

	public final void next() {
		ahddPageManager.openHomePage(mContext);
		finish();
	}

	public final void initAdFlow() {
		setupRecords();
		setupTimers();
		setupListeners();
	}

	public final void setupRecords() {
	}

	public final void setupTimers() {
	}

	public final void setupListeners() {
	}

	public void setImmersiveMode() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
				| View.SYSTEM_UI_FLAG_IMMERSIVE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
	}
}
