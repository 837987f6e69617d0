/*
 * Runs a goods search screen in three stages. While the user types, each trimmed change of the
 * edit box asks the server for suggestions and lists them. Picking a suggestion, a history or
 * hot-word tag, or clicking search_back calls search, which hides the start panel, saves the word
 * to a cached history capped at ten, and builds a pager with one result page per platform tab.
 * Each page fetches its own results for the current keyword when the pager creates it. The
 * showingResult flag is shared between search and the text watcher, so that setting the box's text
 * from code asks for no suggestions.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.commonlib.ahddBaseActivity;
import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.util.ahddDataCacheUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddEditTextWithIcon;
import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.commonlib.widget.ahddShipViewPager;
import com.flyco.tablayout.ahddSlidingTabLayout;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsDetailEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddKeywordsAdapter;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddSearchResultCommodityAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: suggestions while typing, search history and hot words, and the results per platform.
 */
public class ahddCommoditySearchActivity extends ahddBaseActivity implements ahddKeywordsAdapter.SearchPopOnclickListener {
    /**
     * Cache key for the history list; saveHistory writes it and the clean click overwrites it with
     * an empty list.
     */
    static final String KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY";
    /**
     * saveHistory keeps only the first this-many entries after moving the newest word to the
     * front.
     */
    static final int MAX_HISTORY = 10;
    /** Result tabs and the platform type each asks for. */
    static final String[] TAB_TITLES = {"淘宝", "天猫", "京东", "拼多多"};
    /**
     * Index-aligned with TAB_TITLES: pager position picks both the tab title and the type sent to
     * searchGoods, so both arrays must keep the same length, because getCount reads only
     * TAB_TITLES.
     */
    static final int[] TAB_TYPES = {1, 2, 3, 4};

    public RecyclerView keywords_recyclerView;
    public ahddSlidingTabLayout search_tab_type;
    public ahddShipViewPager search_viewPager;
    public ahddEditTextWithIcon search_et;
    public TagFlowLayout flowLayout1;
    public TagFlowLayout flowLayout2;
    public TagFlowLayout flowLayout_hot;
    public TextView tvHotTitle;
    public TextView searchBack;
    public ImageView iv_search_guidance;
    public ImageView tv_change_other;
    public ahddRoundGradientLinearLayout2 ll_search_bg;
    public RecyclerView iv_hot_list;
    public View iv_hot_bg;

    /**
     * Given to keywordsAdapter when it is built; fresh answers are handed over through
     * setDataList.
     */
    final List<String> suggestions = new ArrayList<>();
    ahddKeywordsAdapter keywordsAdapter;
    /**
     * Page of hot words to fetch; each tv_change_other click adds one and fetches again, and it is
     * never reset.
     */
    int hotWordsPage = 1;
    /**
     * Last word actually searched; result pages and the reload action query with it, and
     * suggestion answers equal to it are dropped.
     */
    String keyword = "";
    /**
     * True only while search writes the chosen word into the box, so the watcher does not treat
     * that write as typing.
     */
    boolean showingResult;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_commodity_search;
    }

    @Override
    public void initView() {
        keywordsAdapter = new ahddKeywordsAdapter(mContext, suggestions, this);
        keywords_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        keywords_recyclerView.setAdapter(keywordsAdapter);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without this check, search's setText would fire a suggestion request for the
                // word just searched.
                if (!showingResult) {
                    requestSuggestions(s.toString().trim());
                }
            }
        });
        // Results stay hidden until the first search makes them visible.
        search_tab_type.setVisibility(View.GONE);
        search_viewPager.setVisibility(View.GONE);
        showHistory();
    }

    @Override
    public void initData() {
        // Each success replaces the hot-word tags with a new adapter instead of appending to the
        // old ones.
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getSearchHotWords(hotWordsPage).enqueue(new ahddNewSimpleHttpCallback<List<String>>(mContext) {
            @Override
            public void success(List<String> words) {
                showWords(flowLayout_hot, words);
            }
        });
    }

    void requestSuggestions(String word) {
        // Input that trims to nothing, such as three spaces, hides the list and sends no request.
        if (TextUtils.isEmpty(word)) {
            keywords_recyclerView.setVisibility(View.GONE);
            return;
        }
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getSearchSuggestions(word).enqueue(new ahddNewSimpleHttpCallback<List<String>>(mContext) {
            @Override
            public void success(List<String> list) {
                // An answer for a word no longer typed, or already searched, is no longer wanted.
                if (!word.equals(search_et.getText().toString().trim()) || word.equals(keyword)) {
                    return;
                }
                keywordsAdapter.setDataList(list);
                // An empty answer hides the list rather than showing an empty box.
                keywords_recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onKeywordClick(String key) {
        search(key);
    }

    /**
     * Rejects an empty word with a toast; otherwise switches the screen from start panel to
     * results.
     */
    void search(String word) {
        if (TextUtils.isEmpty(word)) {
            ahddToastUtils.showToast(mContext, "请输入搜索内容");
            return;
        }
        keyword = word;
        // The flag is set only around setText and setSelection, so later edits by the user fetch
        // suggestions again.
        showingResult = true;
        search_et.setText(word);
        search_et.setSelection(word.length());
        showingResult = false;
        keywords_recyclerView.setVisibility(View.GONE);
        // The start panel, with history and hot words, is not shown again by this class once a
        // search runs.
        findViewById(R.id.ll_search_start).setVisibility(View.GONE);
        saveHistory(word);
        search_tab_type.setVisibility(View.VISIBLE);
        search_viewPager.setVisibility(View.VISIBLE);
        // A new adapter on every search makes the pager create fresh pages, each querying with the
        // new keyword.
        search_viewPager.setAdapter(new ResultPagerAdapter());
        search_tab_type.setViewPager(search_viewPager, TAB_TITLES);
    }

    /**
     * Moves or adds the word to the front and stores at most ten, e.g. [a, b, c] with b searched
     * becomes [b, a, c]; eleven entries store only the first ten.
     */
    void saveHistory(String word) {
        List<String> history = history();
        history.remove(word);
        history.add(0, word);
        ahddDataCacheUtils.put(mContext, history.subList(0, Math.min(MAX_HISTORY, history.size())), KEY_SEARCH_HISTORY);
        showHistory();
    }

    List<String> history() {
        List<String> history = ahddDataCacheUtils.getList(mContext, String.class, KEY_SEARCH_HISTORY);
        // A missing cache entry gives a new empty list, so callers may add to it.
        return history == null ? new ArrayList<>() : history;
    }

    void showHistory() {
        showWords(flowLayout1, history());
    }

    /**
     * Every call builds a new TagAdapter over the given list; selecting a tag searches the word at
     * that position.
     */
    void showWords(TagFlowLayout layout, List<String> words) {
        layout.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String word) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.ahdditem_search_word, parent, false);
                view.setText(word);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                search(words.get(position));
            }
        });
    }

    /**
     * search_back runs a search with the trimmed box text, and any id not listed closes the
     * screen.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.search_back) {
            search(search_et.getText().toString().trim());
        } else if (id == R.id.tv_change_other) {
            hotWordsPage++;
            initData();
        } else if (id == R.id.iv_record_clean) {
            // Clearing stores an empty list under the key, then redraws the empty history.
            ahddDataCacheUtils.put(mContext, new ArrayList<String>(), KEY_SEARCH_HISTORY);
            showHistory();
        } else {
            finish();
        }
    }

    /** One page of results per platform tab, asked when the page is made. */
    class ResultPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching and then added by hand; the page itself is returned as
            // the key, which is why isViewFromObject compares by identity.
            View page = LayoutInflater.from(mContext).inflate(R.layout.ahddpage_search_result, container, false);
            container.addView(page);
            RecyclerView list = page.findViewById(R.id.recyclerView);
            ahddEmptyView empty = page.findViewById(R.id.search_result_empty);
            // Shared with the adapter: the callback appends to this list and then notifies the
            // adapter.
            List<ahddCommodityInfoBean> goods = new ArrayList<>();
            ahddSearchResultCommodityAdapter adapter = new ahddSearchResultCommodityAdapter(mContext, goods, TAB_TYPES[position]);
            list.setLayoutManager(new LinearLayoutManager(mContext));
            list.setAdapter(adapter);
            empty.onLoading();
            // Reload reruns the whole search, which rebuilds every page, not just this one.
            empty.setOnReloadListener(() -> search(keyword));
            ahddNetManager.getInstance().getApi(ahddNetApi.class).searchGoods(keyword, TAB_TYPES[position]).enqueue(new ahddNewSimpleHttpCallback<List<ahddNewGoodsDetailEntity>>(mContext) {
                @Override
                public void success(List<ahddNewGoodsDetailEntity> found) {
                    for (ahddNewGoodsDetailEntity item : found) {
                        ahddCommodityInfoBean bean = new ahddCommodityInfoBean();
                        bean.setCommodityId(item.getGoodsid());
                        bean.setName(item.getTitle());
                        // Uses the first image, or an empty string when the list is null or empty.
                        bean.setPicUrl(item.getImages() == null || item.getImages().isEmpty() ? "" : item.getImages().get(0));
                        bean.setRealPrice(item.getFinal_price());
                        goods.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                    // An empty answer keeps the empty view in its error state; any goods hide it.
                    if (found.isEmpty()) {
                        empty.setErrorCode(5013, "");
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                }

                @Override
                public void error(int code, String msg) {
                    // Network or server failures show the returned code and message in the empty
                    // view.
                    empty.setErrorCode(code, msg);
                }
            });
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
