/*
 * Builds a home sub-tab whose main list is a two-column staggered goods feed. A header row above
 * the goods holds the banners, an icon grid pager, activity, excitation and shopping sections, a
 * center nav, a single image banner, and a rotating float icon. onCreateView parses the arguments,
 * creates the presenter, binds views, sets up the list, wraps its adapter with the header, and
 * then loads data. The public callbacks onHomeDataLoaded, onGoodsLoaded and showMultiGoods receive
 * results, and showHomeData draws every header section from one response and caches it in
 * homeData. Clicks reach AppLinkHandler, a web view activity or ThirdAppOpener, and
 * ConfigManager's audit mode hides most promotional parts.
 */
package com.welsatra.card.vip.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.adapter.CenterActivityListAdapter;
import com.welsatra.card.vip.adapter.CenterNavShopAdapter;
import com.welsatra.card.vip.adapter.GoodsListAdapter;
import com.welsatra.card.vip.adapter.HomeIconAdapter;
import com.welsatra.card.vip.adapter.MyHeaderAndFooterWrapper;
import com.welsatra.card.vip.ads.PlaceholderAdStrategy;
import com.welsatra.card.vip.bean.BannerBean;
import com.welsatra.card.vip.bean.ImgLinkBean;
import com.welsatra.card.vip.bean.MultiPlatformGoods;
import com.welsatra.card.vip.bean.SetBean;
import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.home.HomePresenter;
import com.welsatra.card.vip.ads2.AppLinkHandler;
import com.welsatra.card.vip.ads2.ConfigManager;
import com.welsatra.card.vip.manager.FloatIconPoller;
import com.welsatra.card.vip.ads2.ThirdAppOpener;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.net.bean.CenterNav;
import com.welsatra.card.vip.net.bean.HomeDataRespBean;
import com.welsatra.card.vip.reactnative.dialog.DialogManager;
import com.welsatra.card.vip.utils.UrlHelper;
import com.welsatra.card.vip.widget.HeiNiuRefreshHeader;
import com.welsatra.card.vip.widget.PendingTask;
import com.welsatra.card.vip.widget.decoration.GridSpaceDecoration;
import com.welsatra.card.vip.widget.decoration.LinearSpaceDecoration;
import com.welsatra.card.vip.widget.decoration.StaggeredSpaceDecoration;
import com.anxin.youxuan.R;
import com.google.android.material.tabs.TabLayout;
import com.ralradex.analytics.event.NewEventReportor;
import com.ralradex.base.common.utils.Logger2;
import com.ralradex.base.common.util.StringUtils;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import lib.image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is typed on HomePresenter; createPresenter supplies the instance that getPresenter
 * returns for the loads issued here.
 */
public class HomeFirstSubFragment extends CategoryTabFragment<HomePresenter> {

  /**
   * Bound by ButterKnife in onCreateView; showHomeData tints it with the first top banner's color,
   * or white when there is no top banner.
   */
  @BindView(R.id.refresh_header)
  HeiNiuRefreshHeader refreshHeader;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
    // Order matters: initHeaderView reads mRecyclerView's adapter and goodsAdapter, so
    // initRecyclerView must run before it, and the header must be attached before loadData can
    // fill it.
    parseArguments(getArguments());
    initPresenter();

    rootView = inflater.inflate(R.layout.fragment_home_first_sub, container, false);
    // The Unbinder is kept so onDestroyView can release the bindings made against this rootView.
    unbinder = ButterKnife.bind(this, rootView);
    initRecyclerView();

    initHeaderView();
    loadData();
    return rootView;
  }

  @Override
  protected void onFirstShow() {
    super.onFirstShow();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected GoodsListAdapter.ListStyle getListStyle() {
    return GoodsListAdapter.ListStyle.VERTICAL;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // headerWrapper is null until initHeaderView runs, and mainBannerUrls stays null until
    // showMainBanner builds it (never in audit mode). Only with both present does becoming visible
    // re-feed the banner its URLs and refresh the wrapped list.
    if (isVisibleToUser && headerWrapper != null) {
      if (mainBannerUrls != null) {
        mainBanner.update(mainBannerUrls);
        headerWrapper.notifyDataSetChanged();
      }
    }
  }

  /**
   * Entries backing the main banner, kept alongside mainBannerUrls, which setUserVisibleHint
   * reuses.
   */
  private List<BannerBean> mainBannerBeans;
  private List<String> mainBannerUrls;
  /**
   * Written by both showShoppingBanner and showCenterBanner. Each call also passes its own list
   * straight to setupBanner, so the field holds whichever of the two ran last.
   */
  private List<BannerBean> shoppingBannerBeans;
  /**
   * Last response drawn by showHomeData; onUserVisible redraws from it instead of reloading when
   * pendingRefresh is set.
   */
  private HomeDataRespBean homeData;
  private PendingTask pendingTask = null;
  private boolean pendingRefresh = false;

  @Override
  protected void onUserVisible(boolean visible) {
    super.onUserVisible(visible);
    if (visible) {
      // With a refresh pending and a cached response, the cache is redrawn and the flag cleared
      // without a network call; in every other visible case the presenter reloads home data.
      if (pendingRefresh && homeData != null) {
        showHomeData(homeData);
        pendingRefresh = false;
        return;
      }
      getPresenter().loadHomeData();
    }

  }

  private void initHeaderView() {
    // Inflated without a parent because the wrapper adds it as a header row rather than a
    // ViewGroup child.
    headerView = LayoutInflater.from(getContext()).inflate(R.layout.home_tab_layout, null, false);
    mainBanner = headerView.findViewById(R.id.main_banner);
    // Wrapping the current adapter, the goods adapter, puts header rows ahead of the goods rows,
    // so goods positions are shifted by getHeadersCount.
    headerWrapper = new MyHeaderAndFooterWrapper(mRecyclerView.getAdapter());
    gridRecycler = headerView.findViewById(R.id.recyclerview);
    excitationRecycler = headerView.findViewById(R.id.home_excitation);
    topBannerIcon = headerView.findViewById(R.id.im_topbanner);
    centerBanner = headerView.findViewById(R.id.center_banner);
    activityList = headerView.findViewById(R.id.home_activity);
    shoppingBanner = headerView.findViewById(R.id.banner_shopping_list);
    shoppingList = headerView.findViewById(R.id.recycler_shopping_list);

    // The goods adapter gets a reference to the wrapper plus the goods click listener only when it
    // really is a GoodsListAdapter.
    if (mRecyclerView.getAdapter() instanceof GoodsListAdapter) {
      ((GoodsListAdapter) mRecyclerView.getAdapter()).setWrapperAdapter(headerWrapper);
      ((GoodsListAdapter) mRecyclerView.getAdapter()).addOnItemClickListener(new GoodsItemClickListener(this));
    }

    // The ad placeholder strategy works on the same wrapper and on the goods list held by
    // goodsAdapter, in vertical style.
    PlaceholderAdStrategy adStrategy = new PlaceholderAdStrategy(mContext, headerWrapper, goodsAdapter.getGoods(), AdConfig.AdStyle.STYLE_VERTICAL);
    goodsAdapter.setStrategy(adStrategy);
    headerWrapper.addHeaderView(headerView);
    // The base decoration is removed so its spacing does not add to the staggered decoration
    // below.
    mRecyclerView.removeItemDecoration(itemDecoration);
    int space = getResources().getDimensionPixelSize(R.dimen.dp_7);
    int space2 = getResources().getDimensionPixelSize(R.dimen.dp_8_5);
    StaggeredSpaceDecoration decoration = new StaggeredSpaceDecoration(space, space, space2, space2);
    // Only goods rows get spacing. Example: with 1 header, 20 goods and 1 footer, getItemCount is
    // 22, so position 0 and position 21 return false and positions 1 to 20 return true.
    decoration.setSpacingFilter(position -> {
      if (position < headerWrapper.getHeadersCount()) {
        return false;
      } else if (position >= headerWrapper.getItemCount() - headerWrapper.getFootersCount()) {
        return false;
      }
      return true;
    });
    mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f0f0f0));
    mRecyclerView.addItemDecoration(decoration);

    // The manager must be in place before the wrapper becomes the adapter, so the header and goods
    // are laid out in two staggered columns.
    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(manager);
    mRecyclerView.setAdapter(headerWrapper);

  }

  @Override
  protected void onPageShown() {
    super.onPageShown();
    // Shown pages either redraw from the cache or reload through onUserVisible. Queued dialogs are
    // then cleared before dialogs for the "RNHomePage" key are shown on this activity.
    onUserVisible(true);

    DialogManager.getInstance().clear();
    DialogManager.getInstance().show(getActivity(), "RNHomePage", getDialogHost());

  }

  @Override
  public void onGoodsLoaded(boolean success, List<MultiPlatformGoods> list, boolean isFirst) {
    // The count is taken before super appends the goods, so it marks where the new rows begin.
    // Example: 1 header, 10 goods and no footer give old = 11, and 10 more goods notify the range
    // 11 to 20; a first load redraws everything instead.
    int old = headerWrapper.getItemCount();
    super.onGoodsLoaded(success, list, isFirst);
    if (isFirst) {
      headerWrapper.notifyDataSetChanged();
    } else if (list != null) {
      headerWrapper.notifyItemRangeInserted(old, list.size());
    }
  }


  ImageView topBannerIcon;
  ImageView floatIcon;


  private MyHeaderAndFooterWrapper headerWrapper;

  Banner mainBanner;

  CenterNavShopAdapter navShopAdapter;
  private RecyclerView gridRecycler;
  private RecyclerView excitationRecycler;
  Banner centerBanner;
  RecyclerView activityList;
  Banner shoppingBanner;
  RecyclerView shoppingList;


  private CenterActivityListAdapter activityAdapter;
  Unbinder unbinder;
  private View headerView, rootView;

  /**
   * Only the first CenterNav entry is used. An empty or null list hides the whole block and skips
   * the goods request.
   */
  private void bindCenterNav(final View headerView, List<CenterNav> centerNav) {
    View centerLayoutNav = headerView.findViewById(R.id.ll_layout_centerNav);
    if (centerNav == null || centerNav.isEmpty()) {
      centerLayoutNav.setVisibility(View.GONE);
      return;
    }
    centerLayoutNav.setVisibility(View.VISIBLE);
    ImageView im = headerView.findViewById(R.id.im_get_zero_dialog);
    ImageLoader.with(mContext).load(R.mipmap.yuangou_btn).into(im);

    // Goods for the first entry's tab id are requested with arguments true and 10 each time the
    // nav is bound.
    getPresenter().loadGoodsList(true, centerNav.get(0).getTabId(), 10);
    centerLayoutNav.setOnClickListener(v -> {
      // A click reports an event and then opens clientUrl, or activityUrl when clientUrl is empty;
      // with both empty, only the event is reported.
      NewEventReportor.Companion.onCenterNavClick(centerNav.get(0).getContext(), UserManager.getInstance().getUserId());
      if (!StringUtils.isEmpty(centerNav.get(0).getClientUrl())) {
        AppLinkHandler.getInstance().handleUrl(getContext(), centerNav.get(0).getClientUrl());
      } else if (!StringUtils.isEmpty(centerNav.get(0).getActivityUrl())) {
        AppLinkHandler.getInstance().handleUrl(getContext(), centerNav.get(0).getActivityUrl());
      }
    });

  }

  //激励导航
  private void showExcitationNav(List<BannerBean> activityLists) {
    // In audit mode the row is hidden and no adapter is built, even when the caller has already
    // made it visible.
    if (ConfigManager.getInstance().isAuditMode()) {
      excitationRecycler.setVisibility(View.GONE);
      return;
    }
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    excitationRecycler.setLayoutManager(manager);
    // The decoration is added only while there is no adapter yet, so redrawing the home data does
    // not stack spacing on the horizontal row.
    if (excitationRecycler.getAdapter() == null) {
      int dp_10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
      excitationRecycler.addItemDecoration(new LinearSpaceDecoration(0, 0, dp_10, 0, 0, 0));
    }
    // activityAdapter is overwritten by each of the three section builders. After a full
    // showHomeData it refers to the last one built, which is the shopping list adapter when that
    // section shows.
    activityAdapter = new CenterActivityListAdapter(mContext, R.layout.item_home_excitation, activityLists);
    activityAdapter.setItemListener(new ExcitationItemListener(this, activityLists));
    excitationRecycler.setAdapter(activityAdapter);
  }

  private void showActivityList(final List<BannerBean> activityLists) {
    // GridLayoutManager extends LinearLayoutManager, so the two-column vertical grid can be held
    // and oriented through that type.
    LinearLayoutManager manager = new GridLayoutManager(mContext, 2);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    activityList.setLayoutManager(manager);
    activityAdapter = new CenterActivityListAdapter(mContext, R.layout.item_center_activity_list, activityLists);
    activityAdapter.setItemListener(new ActivityItemListener(this, activityLists));
    activityList.setAdapter(activityAdapter);
  }


  private void showShoppingList(final List<BannerBean> shoppingLists) {
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    shoppingList.setLayoutManager(manager);
    activityAdapter = new CenterActivityListAdapter(mContext, R.layout.item_shopping_banner_list, shoppingLists);
    activityAdapter.setItemListener(new ShoppingItemListener(this, shoppingLists));
    // Added only before the first adapter is set, so showing the data again does not stack spacing.
    if (shoppingList.getAdapter() == null) {
      shoppingList.addItemDecoration(new LinearSpaceDecoration(6));
    }
    shoppingList.setAdapter(activityAdapter);
  }

  private void showShoppingBanner(List<BannerBean> shoppingBannerBeans) {
    List<String> shoppingBannerURLs = new ArrayList<>();
    for (BannerBean bannerBean : shoppingBannerBeans) {
      shoppingBannerURLs.add(UrlHelper.Companion.normalize(bannerBean.getImg()));
    }
    this.shoppingBannerBeans = shoppingBannerBeans;
    // The flags mark this banner as the shopping one for BannerClickListener, so its clicks are
    // told apart from the main and center banners.
    setupBanner(shoppingBanner, this.shoppingBannerBeans, false, false, true);
    shoppingBanner.update(shoppingBannerURLs);
  }

  private void showShoppingSection(HomeDataRespBean homeDataBean) {
    // The section needs both lists non-null and non-empty, and the banner and list are always
    // hidden together. Example: three right banners with an empty left carousel hides both views.
    if (homeDataBean.getRightBanner() == null || homeDataBean.getLeftCarouselBanner() == null) {
      shoppingBanner.setVisibility(View.GONE);
      shoppingList.setVisibility(View.GONE);
      return;
    }
    if (homeDataBean.getLeftCarouselBanner() != null && homeDataBean.getLeftCarouselBanner().size() == 0) {
      shoppingBanner.setVisibility(View.GONE);
      shoppingList.setVisibility(View.GONE);
      return;
    }
    if (homeDataBean.getRightBanner() != null && homeDataBean.getRightBanner().size() == 0) {
      shoppingBanner.setVisibility(View.GONE);
      shoppingList.setVisibility(View.GONE);
      return;
    }
    shoppingBanner.setVisibility(View.VISIBLE);
    shoppingList.setVisibility(View.VISIBLE);
    showShoppingBanner(homeDataBean.getLeftCarouselBanner());
    showShoppingList(homeDataBean.getRightBanner());
  }

  private void showGridPager(List<SetBean.Item> entry) {
    // Null or empty entries, or audit mode, return before any pager is bound, leaving the pager
    // and tabs as they were.
    if (entry == null || entry.isEmpty() || ConfigManager.getInstance().isAuditMode()) {
      return;
    }
    GridPagerAdapter adapter = new GridPagerAdapter(this, entry);

    ViewPager vp = headerView.findViewById(R.id.vp_grid);
    // Keeps up to two pages on each side of the current one alive, so their grids are not rebuilt
    // while swiping.
    vp.setOffscreenPageLimit(2);
    vp.setAdapter(adapter);

    // The tab strip follows the adapter's page count and is hidden when there is only one page.
    bindGridTabs(vp, adapter.getCount());
  }

  private void bindGridTabs(ViewPager vp, int count) {
    TabLayout tabLayout = headerView.findViewById(R.id.tab_grid);//hide when single page
    tabLayout.setVisibility(count == 1 ? View.GONE : View.VISIBLE);
    tabLayout.setupWithViewPager(vp);
  }

  // Builds one page of the icon grid from items[start, end) and adds it to the container
  View createGridPage(@NonNull ViewGroup container, List<SetBean.Item> items, int start, int end) {
    Context context = container.getContext();
    RecyclerView recyclerView = new RecyclerView(context);
    // Five icons per row, with vertical spacing from the dp_10 dimension between rows.
    recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
    recyclerView.addItemDecoration(new GridSpaceDecoration(0,
        context.getResources().getDimensionPixelSize(R.dimen.dp_10)));
    // subList is a view backed by items, so items must not be structurally changed while this page
    // is in use.
    List<SetBean.Item> pageItems = items.subList(start, end);
    MultiItemTypeAdapter<SetBean.Item> adapter = new HomeIconAdapter(context, R.layout.item_home_grid_icon, pageItems);
    // The listener receives the page slice, the full list and start, which is enough to relate a
    // page position p to items index start + p. Example: start 15 and p 3 give items index 18.
    adapter.setOnItemClickListener(new HomeIconClickListener(this, pageItems, items, start));
    recyclerView.setAdapter(adapter);
    // The page is added to container here and also returned to the caller.
    container.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return recyclerView;
  }

  // Extracts the value of the platform parameter from a link
  String parsePlatform(String link) {
    try {
      // The lookbehind anchors right after "platform=" and the lazy group stops at the first '&'
      // or at the end. Example: "a=1&platform=pdd&b=2" yields "pdd".
      Matcher matcher = Pattern.compile("(?<=platform=)(.*?)(&|$)").matcher(link);
      if (matcher.find()) {
        return matcher.group(1);
      }
    } catch (Throwable e) {
    }
    // No match, or any throwable such as a null link reaching the matcher, gives an empty string.
    return "";
  }

  @Override
  public HomePresenter createPresenter() {
    return new HomePresenter(this);
  }

  private final int pageSize = 15;

  /**
   * Callers pass a non-empty list, and only the first entry's image and the list for the click
   * listener are used.
   */
  private void showTopBanner(List<BannerBean> topBanner) {
    topBannerIcon.setVisibility(View.VISIBLE);
    String bannerUrl = topBanner.get(0).getImg();
    if (!bannerUrl.startsWith("http")) {
      bannerUrl = "http://" + bannerUrl;
    }
    ImageLoader.with(mContext).load(bannerUrl).into(topBannerIcon);
    topBannerIcon.setOnClickListener(new TopBannerClickListener(this, topBanner));
  }

  private void showMainBanner(List<BannerBean> mainBanner) {
    // In audit mode mainBannerUrls stays as it was, so setUserVisibleHint has nothing new to
    // re-feed.
    if (ConfigManager.getInstance().isAuditMode()) {
      return;
    }

    mainBannerUrls = new ArrayList<>();
    for (BannerBean bannerBean : mainBanner) {
      // Image paths are normalized through UrlHelper, one URL per entry in list order, so banner
      // page i matches entry i for clicks.
      mainBannerUrls.add(UrlHelper.Companion.normalize(bannerBean.getImg()));
    }
    this.mainBannerBeans = mainBanner;
    setupBanner(this.mainBanner, this.mainBannerBeans, true, false, false);
    this.mainBanner.update(mainBannerUrls);
  }

  private void showCenterBanner(List<BannerBean> centerBanner) {
    List<String> centerBannerURLs = new ArrayList<>();
    for (BannerBean bannerBean : centerBanner) {
      centerBannerURLs.add(UrlHelper.Companion.normalize(bannerBean.getImg()));
    }
    // Writes the field that showShoppingBanner also uses; the click listener gets this list
    // directly through setupBanner.
    this.shoppingBannerBeans = centerBanner;
    setupBanner(this.centerBanner, this.shoppingBannerBeans, false, true, false);
    this.centerBanner.update(centerBannerURLs);
  }

//只是一张图片 可能没有跳转链接
  private void bindSingleBanner(final View headView, final List<ImgLinkBean> imgLinks) {
    // In audit mode the image keeps its previous visibility and listener.
    if (ConfigManager.getInstance().isAuditMode()) {
      return;
    }
    ImageView im = headView.findViewById(R.id.iv_center_single_banner);
    if (imgLinks == null || imgLinks.isEmpty()) {
      im.setVisibility(View.GONE);
    } else {
      im.setVisibility(View.VISIBLE);
      final ImgLinkBean bean = imgLinks.get(0);
      // The view is already visible when a null first entry returns here, so it shows without an
      // image or click action.
      if (bean == null) {
        return;
      }
      ImageLoader.with(mContext).load(bean.getImg()).into(im);
      im.setOnClickListener(v -> {
        // The click reports the event with the first link's context, then opens clientUrl, or href
        // when clientUrl is empty.
        NewEventReportor.Companion.onCenterBannerClick(imgLinks.get(0).getContext(), UserManager.getInstance().getUserId());
        if (!StringUtils.isEmpty(bean.getClientUrl())) {
          AppLinkHandler.getInstance().handleUrl(mContext, bean.getClientUrl());
        } else if (!StringUtils.isEmpty(bean.getHref())) {
          AppLinkHandler.getInstance().handleUrl(mContext, bean.getHref());
        }
      });
    }
  }

  void openHomeItem(SetBean.Item item) {
    // A non-empty clientUrl always wins over type and params; a null type with no clientUrl does
    // nothing.
    if (!StringUtils.isEmpty(item.getClientUrl())) {
      AppLinkHandler.getInstance().handleUrl(mContext, item.getClientUrl());
      return;
    }

    if (null == item.type) {
      return;
    }

    switch (item.type) {
      case "web_link":
        try {
          // getString throws JSONException when "url" is absent, so the catch skips opening.
          // isNull is true for an absent or JSON-null key, so missing back and title stay empty.
          JSONObject jsonObject = new JSONObject(item.getParams());
          String url = jsonObject.getString("url");
          String back = "";
          String title = "";
          if (!jsonObject.isNull("back")) {
            back = jsonObject.getString("back");
          }
          if (!jsonObject.isNull("title")) {
            title = jsonObject.getString("title");
          }
          if (null != url) {
            BaseWebViewActivity.start(url, title, back, mContext);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      case "app_link":
        try {
          // Both "page" and "detail" are required here, and either one missing lands in the catch
          // without navigation.
          JSONObject json = new JSONObject(item.getParams());
          String path = json.getString("page");
          String query = json.getString("detail");
          if (null != path) {
            AppLinkHandler.getInstance().handlePage(getContext(), path, query);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      case "third_link":
        try {
          JSONObject json = new JSONObject(item.getParams());
          String url = json.getString("url");
          String platform = json.getString("platform");
          //打开跳转链接
          if ("tb".equals(platform)) {
            openTbLink(url);
          } else if ("jd".equals(platform)) {
            openJdLink(url);
          } else if ("pdd".equals(platform)) {
            openPddLink(url);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      default:
    }
  }

  //扩展banner配置
  private void setupBanner(Banner singleBanner, List<BannerBean> bannerBeans, boolean isMain, final boolean isCenter, final boolean isShopping) {
    // Audit mode hides the banner and skips setup, so callers still call update on an unconfigured
    // banner.
    if (ConfigManager.getInstance().isAuditMode()) {
      singleBanner.setVisibility(View.GONE);
      return;
    }
    // Style and indicator gravity are the Banner library's numeric constants; pages advance every
    // 3000 ms with autoplay on.
    singleBanner.setBannerStyle(1);
    singleBanner.setIndicatorGravity(6);
    singleBanner.setImageLoader(new BannerImageLoader(this));
    // The listener carries the entries and the center and shopping flags, so one click path serves
    // all three banners.
    singleBanner.setOnBannerListener(new BannerClickListener(this, bannerBeans, isCenter, isShopping));
    singleBanner.setDelayTime(3000);
    singleBanner.isAutoPlay(true);
  }

  private void openBannerLink(List<BannerBean> banners, int pos) {
    try {
      // An empty type_value opens href directly. Otherwise type_value is parsed as JSON for an
      // optional title and back, and a parse failure opens nothing.
      if (StringUtils.isEmpty(banners.get(pos).getType_value())) {
        BaseWebViewActivity.start(mContext, banners.get(pos).getHref());
      } else {
        JSONObject json = new JSONObject(banners.get(pos).getType_value());
        String title = "";
        String back = "";
        if (!json.isNull("title")) {
          title = json.getString("title");
        }
        if (!json.isNull("back")) {
          back = json.getString("back");
        } else {
          back = "";
        }
        BaseWebViewActivity.start(banners.get(pos).getHref(), title, back, mContext);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  void onBannerClick(List<BannerBean> banners, int pos) {
    // Resolution order is clientUrl, then href with a dispatch on type; an entry with neither does
    // nothing.
    if (!StringUtils.isEmpty(banners.get(pos).getClientUrl())) {
      String clientUrl = banners.get(pos).getClientUrl();
      AppLinkHandler.getInstance().handleUrl(getContext(), clientUrl);
      return;
    }
    if (!StringUtils.isEmpty(banners.get(pos).getHref())) {
      final String url = banners.get(pos).getHref();
      // Types "2", "3" and "4" go to the platform helpers and "11" goes through AppLinkHandler.
      // Example: type "7" with type_value "" opens href plainly, while any other type_value goes
      // through openBannerLink.
      if ("1".equals(banners.get(pos).getType())) {
        openBannerLink(banners, pos);
      } else if ("2".equals(banners.get(pos).getType())) {
        openTbLink(url);
      } else if ("3".equals(banners.get(pos).getType())) {
        openJdLink(url);
      } else if ("4".equals(banners.get(pos).getType())) {//pdd
        openPddLink(url);
      } else if ("11".equals(banners.get(pos).getType())) {//deep link
        AppLinkHandler.getInstance().handleUrl(mContext, url);
      } else {
        if ("".equals(banners.get(pos).getType_value())) {
          BaseWebViewActivity.start(mContext, url);
        } else {
          openBannerLink(banners, pos);//不传type和Type_value 默认链接  传type_value别名链接
        }
      }
    }
  }

  void openTbLink(String link) {
    // Needs the hosting activity rather than mContext, so it depends on the fragment being
    // attached.
    ThirdAppOpener.getInstance().openTaobao(getActivity(), link);
  }

  void openJdLink(String link) {
    ThirdAppOpener.getInstance().open(mContext, link, "");
  }

  void openPddLink(String link) {
    ThirdAppOpener.getInstance().openPdd(mContext, link, "");
  }

  /**
   * Both are reset by showFloatIcons and advanced by pollFloatIcon; nextFloatIndex can equal the
   * icon count after the last icon.
   */
  int floatIndex;
  int nextFloatIndex;

  public void showHomeData(HomeDataRespBean data) {
    if (null == data) return;
    if (pendingTask != null) {
      pendingTask.run();
      throw null;
    }
    // The refresh header takes the first top banner's color when there is one and white otherwise,
    // before any section is drawn.
    if (data.getTopBanner() != null && data.getTopBanner().size() != 0) {
      try {
        refreshHeader.setHeaderColor(Color.parseColor(data.getTopBanner().get(0).getColor()));
      } catch (IllegalArgumentException | NullPointerException e) {
        // A missing or malformed color of the first top banner leaves the header color as it was.
      }
    } else {
      refreshHeader.setHeaderColor(Color.WHITE);
    }
    // Cached before the sections are drawn, so a later visible event can redraw this response
    // without reloading.
    homeData = data;
    showGridPager(homeData.getEntry());
    if (data.getTopBanner() != null && data.getTopBanner().size() != 0) {
      showTopBanner(data.getTopBanner());
    } else {
      topBannerIcon.setVisibility(View.GONE);
    }
    if (data.getBanner() != null && data.getBanner().size() != 0) {//上banner
      mainBanner.setVisibility(View.VISIBLE);
      showMainBanner(data.getBanner());
    } else {
      mainBanner.setVisibility(View.GONE);
    }
    //中间Banner
    if (data.getCenterBanner() == null || data.getCenterBanner().size() <= 0 || data.getCenterBanner().get(0) == null) {
      centerBanner.setVisibility(View.GONE);
    } else {
      centerBanner.setVisibility(View.VISIBLE);
      showCenterBanner(data.getCenterBanner());
    }

    if (data.getActivity() == null || data.getActivity().size() <= 0 || data.getActivity().get(0) == null) {
      activityList.setVisibility(View.GONE);
    } else {
      activityList.setVisibility(View.VISIBLE);
      showActivityList(data.getActivity());
    }
    // These two binders handle their own empty input, so they run unconditionally.
    bindCenterNav(headerView, data.getCenterNav());
    bindSingleBanner(headerView, data.getCenterCustomBanner());//只是一张图
    //显示激励导航
    if (data.getExcitationNav() == null || data.getExcitationNav().size() <= 0 || data.getExcitationNav().get(0) == null) {
      // Only the hiding branch checks for null; the showing branch relies on initHeaderView having
      // found the view.
      if (excitationRecycler != null) {
        excitationRecycler.setVisibility(View.GONE);
      }
    } else {
      excitationRecycler.setVisibility(View.VISIBLE);
      showExcitationNav(data.getExcitationNav());
    }
    //显示浮标
    showFloatIcons(data);

    //显示晒单区域
    showShoppingSection(data);
    // One notify after every section changes makes the wrapper rebind the header row with the new
    // content.
    headerWrapper.notifyDataSetChanged();
  }

  /** 浮标轮询策略*/
  private void showFloatIcons(HomeDataRespBean data) {
    // Indices restart at zero each time the home data is shown, before the empty check can return.
    floatIndex = 0;
    nextFloatIndex = 0;
    if (ConfigManager.getInstance().isAuditMode() || data.getFloatIcon() == null || data.getFloatIcon().size() <= 0) {
      // floatIcon is used without a null check here and below, so setFloatIconView must run before
      // home data is shown.
      floatIcon.setVisibility(View.GONE);
      return;
    }
    Logger2.debug("HomeFirstSubFragment", "tabBeans.getFloatIcon().size() is:" + data.getFloatIcon().size());

    // The two arrays are parallel, so slot i holds the image request and display seconds of icon
    // i. Example: two icons of 3 and 5 seconds give durations {3, 5}.
    final int[] iconDurations = new int[data.getFloatIcon().size()];
    final ImageLoader.Request[] iconRequests = new ImageLoader.Request[data.getFloatIcon().size()];

    for (int i = 0; i < data.getFloatIcon().size(); i++) {
      iconRequests[i] = ImageLoader.with(mContext).load(UrlHelper.Companion.normalize(data.getFloatIcon().get(i).getImg()));
      iconDurations[i] = data.getFloatIcon().get(i).getDisplaySeconds();
    }
    // The shared poller is started with the task that owns both arrays, and visibility, the click
    // listener and the animation listener are set after it.
    FloatIconPoller.Companion.getInstance().start(true, new FloatIconPollingTask(this, iconDurations, iconRequests));
    floatIcon.setVisibility(View.VISIBLE);
    floatIcon.setOnClickListener(new FloatIconClickListener(this, data));
    addAnimationListener(new AnimationEndListener(this));
  }


  /**
   * index must be inside the array. After the last icon, nextFloatIndex equals
   * iconRequests.length, so any reader must wrap or stop there.
   */
  void pollFloatIcon(ImageLoader.Request[] iconRequests, int index) {
    // The request loads straight into floatIcon, so an index past the array end throws before any
    // field is updated.
    iconRequests[index].into(this.floatIcon);
    floatIndex = index;
    Logger2.debug("HomeFirstSubFragment", "pollingShowRightIcon index is :" + floatIndex);
    nextFloatIndex = index + 1;
  }

  /**
   * 多平台商品
   */
  public void showMultiGoods(boolean success, List<MultiPlatformGoods> goods) {
    // A failed load leaves the grid showing whatever it had.
    if (success) {
      LinearLayoutManager manager = new GridLayoutManager(mContext, 3);
      manager.setOrientation(LinearLayoutManager.VERTICAL);
      gridRecycler.setLayoutManager(manager);
      // A null navShopAdapter means first use, so the spacing decoration is added only once even
      // though a new adapter is built each call.
      if (navShopAdapter == null) {
        gridRecycler.addItemDecoration(new GridSpaceDecoration(getResources().getDimensionPixelSize(R.dimen.dp_5), 0, 0, 0));
      }
      // The same goods list is passed for both list arguments, and the click listener gets that
      // list as well.
      navShopAdapter = new MultiGoodsAdapter(this, mContext, R.layout.item_first_order_full_refund, goods, goods);
      gridRecycler.setAdapter(navShopAdapter);
      navShopAdapter.setOnItemClickListener(new MultiGoodsClickListener(this, goods));
    }
  }

  public void setFloatIconView(ImageView floatIcon) {
    // The float icon view is provided from outside rather than found in the header, and must be
    // set before showFloatIcons uses it.
    this.floatIcon = floatIcon;
  }

  public void onHomeDataLoaded(boolean success, HomeDataRespBean data) {
    // On failure a toast is shown and the current content, with homeData, is kept.
    if (!success) {
      showToast("网络异常,请刷新页面重试");
      return;
    }
    // The parent HomeFragment receives the operation entry, or null for a null response, before
    // showHomeData, which returns early on null.
    if (getParentFragment() instanceof HomeFragment) {
      ((HomeFragment) getParentFragment()).setOperationEntry(data == null ? null : data.getOperation());
    }
    showHomeData(data);
  }
}
