/*
 * Shows two theme grids in one screen: a paged catalog of every stored theme and a list of
 * downloaded themes, switched by a radio group. Each network-state emission either fetches the
 * remote theme list into ThemeViewModel or rebuilds the catalog from stored data, and a true value
 * on the view model's completed signal also triggers that rebuild through loadThemeData.
 * reloadThemes refreshes currentApply and the downloaded list, and multiSelection re-marks the
 * applied theme in the catalog, so both must run whenever the applied theme changes. Tapped themes
 * go to the activity-scoped ThemeSharedViewModel, which signals back through finishedLiveData. One
 * shared ad item is inserted into each list at index 6, or at the end of shorter lists.
 */
package app.theme

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ThemeSettingsBinding
import app.data.ThemeImage
import app.extensions.observe
import app.network.NetworkStateLiveData
import app.photos.CountViewModel
import app.remote.ThemeRepository
import app.ui.adapters.ThemeAdapter
import ui.lists.InfiniteScrollListener
import app.utils.setVisible
import applock.fingerprintpassword.applockz.AppLockerApplication
import applock.fingerprintpassword.applockz.R
import applock.fingerprintpassword.applockz.ui.base.BaseActivity
import app.lock.prompt.BaseLockFragment
import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView
import applock.prefs.AppLockPrefs
import applock.prefs.AppLockStore
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class ThemeFragment : BaseLockFragment() {
    private val viewModel: ThemeViewModel by viewModels()
    private lateinit var dataBinding: ThemeSettingsBinding
    /** The same binding, as ThemeTabCheckedListener reads it. */
    lateinit var binding: ThemeSettingsBinding
    private lateinit var themeShareDataViewModel: ThemeSharedViewModel
    private lateinit var mThemeAdapter: ThemeAdapter
    private lateinit var mThemeAppliedAdapter: ThemeAdapter
    /** The two adapters, as ThemeAdaptersUpdateLambda reads them. */
    val themeAdapter: ThemeAdapter get() = mThemeAdapter
    val themeAppliedAdapter: ThemeAdapter get() = mThemeAppliedAdapter
    /**
     * allThemes holds the full catalog; listThemes holds the prefix of it shown so far and grows
     * one page at a time; listColorDownloaded holds the downloaded themes plus a default entry.
     */
    private val allThemes = ArrayList<ThemeImage>()
    private val listThemes = ArrayList<ThemeImage>()
    private val listColorDownloaded = ArrayList<ThemeImage>()

    @JvmField
    var isNetworkConnected = true

    // limit number of items per page of themes list
    private var limitVideo = 12

    // use to prevent multi call callback
    @JvmField
    var isItemClicked = false
    /**
     * Delegating to the property reference makes isCallbacked read and write isItemClicked, so
     * both names share one flag.
     */
    private var isCallbacked by this::isItemClicked

    @JvmField
    var hasLoadError = false
    @JvmField
    var isLoadComplete = false
    /**
     * Both aliases write the public fields: loadMoreThemes sets isLoadDone when the catalog is
     * exhausted, and sets both flags when paging throws.
     */
    private var hasError by this::hasLoadError
    private var isLoadDone by this::isLoadComplete

    /**
     * One instance serves as the ad slot in every list that insertNativeAd fills; loadThemeData
     * marks it premium so the grid gives it a full row.
     */
    val adInfo = ThemeImage("")
    /** The same ad item, as ThemeAdaptersUpdateLambda reads it. */
    @JvmField
    val adPlaceholder = adInfo

    private var nativeAdReq = 0

    /** The native ad's index, which ThemeIndexSetterLambda writes as the downloading position. */
    @JvmField
    var downloadingPosition = 0
    /**
     * Each insertNativeAd call overwrites this with its insertion index, so after several calls it
     * holds the index from the last list filled.
     */
    var indexNativeAd by this::downloadingPosition


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dataBinding = ThemeSettingsBinding.inflate(inflater)
        // Both fields point to the same binding, so views can be reached through either name.
        binding = dataBinding
        dataBinding.apply {
            lifecycleOwner = viewLifecycleOwner
        }
        dataBinding.viewModel = viewModel

        return dataBinding.root
    }

    override fun onDestroy() {
        dataBinding.bannerAdaptiveView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clears the tap debounce so the first tap after returning to the screen is accepted even
        // if a pending reset never ran.
        isCallbacked = false
        val navigationBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        activity?.window?.navigationBarColor = navigationBarColor
    }


    override fun loadData() {
        try {
            val bannerWithAdsModel =
                AppLockStore.loadAdsModel(requireContext()).bannerAdsModel?.bannerAdsThemeBottomNew

            // A missing ads model counts as enabled here, because null != true holds; a model that
            // reports disabled hides the banner.
            if (hasFingerprintHardware() && bannerWithAdsModel?.isDisabled() != true && isPremiumUser()) {
                setVisible(dataBinding.bannerAdaptiveView, true)
                val bannerIdDefault = bannerWithAdsModel?.idAd?:""



                    dataBinding.bannerAdaptiveView.configure(
                        calculateAdSize(
                            dataBinding.bannerAdaptiveView.width
                        ),
                        R.raw.loading_banner_adaptive_small,
                        bannerIdDefault
                    )



                BannerAdaptiveView.loadAd(dataBinding.bannerAdaptiveView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupListeners() {

        ViewModelProvider(requireActivity())[CountViewModel::class.java]
        themeShareDataViewModel = ViewModelProvider(requireActivity())[ThemeSharedViewModel::class.java]

        // When a theme has been applied, the downloaded list is rebuilt first so currentApply is
        // fresh before multiSelection marks the catalog; setting the value back to null keeps the
        // same signal from being handled again, since LiveData replays its last value to new
        // observers.
        observe(themeShareDataViewModel.finishedLiveData) { isApply ->
            if (isApply) {
                reloadThemes()
                multiSelection()
            }
            themeShareDataViewModel.finishedLiveData.value = null
        }

        // The loading overlay is hidden whether the fetch succeeded or not, but the catalog is
        // rebuilt only on true.
        observe(viewModel.completed) { isDone ->
            dataBinding.apply {
                setVisible(flLoading, false)

                if (isDone) {
                    loadThemeData(this@ThemeFragment)
                }

                this@ThemeFragment.viewModel.completed.value = null
            }
        }

        // The catalog is visible only while online and with the theme tab checked. Offline, only
        // the downloaded list is refreshed. Online, either the remote list is fetched into the
        // view model, whose completed signal later rebuilds the catalog, or the catalog is rebuilt
        // from stored data at once; a failed fetch also falls back to stored data.
        observe(
            NetworkStateLiveData((activity as BaseActivity).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        ) {
            dataBinding.apply {
                isNetworkConnected = it
                setVisible(tvNoInternet, !isNetworkConnected)
                setVisible(rvData, isNetworkConnected && themeRadio.isChecked)

                if (isNetworkConnected) {
                    if (shouldShowAddTheme()) {
                        setVisible(flLoading, true)
                        try {
                            val themeList = ThemeRepository.getInstance().loadThemeList()
                            this@ThemeFragment.viewModel.loadThemes(themeList)
                            this@ThemeFragment.viewModel.loadThemeUpdates(themeList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            setVisible(flLoading, false)
                            loadThemeData(this@ThemeFragment)
                        }
                    } else {
                        loadThemeData(this@ThemeFragment)
                    }

                } else {
                    setVisible(flLoading, false)
                    reloadThemes()
                }
            }
        }
    }

    override fun initViews() {

        // The stored page size replaces the default of 12 and sets how many catalog items each
        // loadMoreThemes call appends.
        limitVideo = AppLockPrefs.getIntPref(requireContext(), "KEY_NUMBER_ITEM_ON_THEME")

        dataBinding.apply {
            // Sizes the spacer to the navigation bar height, and shows it only when the device has
            // a navigation bar.
            llNavigationBar.layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, heightNavigationBar
            )

            setVisible(llNavigationBar, hasNavigationBar())

            // Choosing the catalog tab while offline keeps the grid hidden, leaving the
            // no-internet text from the network observer on screen; the downloaded list needs no
            // network.
            themeGroup.setOnCheckedChangeListener { v, i ->
                when (i) {
                    R.id.rdbTheme -> {
                        if (isNetworkConnected) {
                            setVisible(rvData, true)
                        }

                        setVisible(colorList, false)
                    }

                    R.id.rdbApplied -> {
                        setVisible(rvData, false)
                        setVisible(colorList, true)
                    }
                }
            }
        }

        mThemeAdapter = ThemeAdapter(
            requireContext(), listThemes, object : ThemeAdapter.ThemeInteractor {
                override fun onThemeSelected(model: ThemeImage) {
                    // Debounce: the first tap publishes and sets the flag, and later taps are
                    // ignored until 1200 ms after a tap; for taps at 0 ms and 500 ms only the
                    // first reaches the shared view model, and a tap at 1300 ms is accepted again.
                    if (!isCallbacked) {
                        themeShareDataViewModel.themeItems.value = model
                    }

                    isCallbacked = true

                    dataBinding.rvData.postDelayed(
                        { isCallbacked = false }, 1200L
                    )
                }
            })

        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        // Three columns; premium or new items, including the ad slot once marked premium, take all
        // 3 spans. The position indexes listThemes, the list handed to this adapter.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = listThemes[position]
                return if (item.isPremium == true || item.isNew == true) 3 else 1
            }
        }
        dataBinding.rvData.adapter = mThemeAdapter
        dataBinding.rvData.layoutManager = gridLayoutManager

        val infiniteScrollListener = ThemePaginationListener(gridLayoutManager, this)

        dataBinding.rvData.addOnScrollListener(infiniteScrollListener)

        mThemeAppliedAdapter = ThemeAdapter(
            requireContext(),
            listColorDownloaded,
            object : ThemeAdapter.ThemeInteractor {
                override fun onThemeSelected(model: ThemeImage) {
                    // Taps here are published without the debounce check, but they still set the
                    // flag, which blocks catalog taps for 1200 ms.
                    themeShareDataViewModel.themeItems.value = model

                    isCallbacked = true

                    dataBinding.rvData?.postDelayed(
                        { isCallbacked = false }, 1200L
                    )
                }
            })

        dataBinding.colorList.adapter = mThemeAppliedAdapter
        val gridLayoutManager1 = GridLayoutManager(requireContext(), 3)

        gridLayoutManager1.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = listColorDownloaded[position]

                return if (item.isPremium == true || item.isNew == true) 3 else 1
            }
        }
        dataBinding.colorList.layoutManager = gridLayoutManager1
    }

    private fun loadThemeData(themeFragment: ThemeFragment) {
        if(hasFingerprintHardware()) {
            // Ads are requested only with fingerprint hardware, with the catalog native ads not
            // reported disabled, and when isPremiumUser returns true.
            adInfo.isPremium = true

            val nativeWithAdModel =
                AppLockStore.loadAdsModel(requireContext()).nativeAdsModel?.nativeAdsThemeList

            if (hasFingerprintHardware() && nativeWithAdModel?.isDisabled() != true && isPremiumUser()) {
                val nativeIdDefault = nativeWithAdModel?.idAd?:""

                val nativeAdsManager = AppLockerApplication.instance().adsManager()
                val context = requireContext()
                // The same callback gets the loaded ad, or null when loading fails, the ad model
                // is disabled or the ads manager refuses to load.
                val onNativeAdLoaded: (NativeAd?) -> Unit = ThemeAdaptersUpdateLambda(this)::invoke

                // Fills the shared ads manager's model from the store the first time it is needed.
                if (nativeAdsManager.adsModel == null) {
                    nativeAdsManager.adsModel = AppLockStore.loadAdsModel(context)
                }

                if (nativeAdsManager.canLoadAds()) {
                    val nativeAdsThemeList =
                        nativeAdsManager.adsModel?.nativeAdsModel?.nativeAdsThemeList

                    if (nativeAdsThemeList != null && !nativeAdsThemeList.isDisabled()) {
                        AdLoader.Builder(nativeAdsManager.context, nativeIdDefault)
                            .forNativeAd { nativeAd -> onNativeAdLoaded(nativeAd) }
                            .withAdListener(object : AdListener() {
                                override fun onAdFailedToLoad(error: LoadAdError) {
                                    onNativeAdLoaded(null)
                                }
                            })
                            .build()
                            .loadAd(AdRequest.Builder().build())
                    } else {
                        onNativeAdLoaded(null)
                    }
                } else {
                    onNativeAdLoaded(null)
                }
            }

            }


        // Refreshes currentApply and the downloaded list first, since the matching below reads
        // both.
        themeFragment.reloadThemes()
        val currentList = allThemes
        // Both lists are emptied and the adapter notified before refilling, which also restarts
        // paging from the first page.
        currentList.clear()
        listThemes.clear()
        isLoadDone = false
        mThemeAdapter.notifyDataSetChanged()
        currentList.addAll(AppLockStore.loadThemeApps(requireContext()))

        // The ad slot goes into the full catalog, so paging reaches it like any theme; with 20
        // stored themes it lands at index 6, giving 21 items.
        themeFragment.insertNativeAd(currentList) {
            themeFragment.indexNativeAd = it
        }

        if (currentList.isNullOrEmpty().not()) {

            // Copies the download state and file of the downloaded theme with the same name, and
            // clears any old applied mark.
            currentList.forEach {
                it.isApplied = false
                val find = listColorDownloaded.find { cItem ->
                    cItem.name == it.name
                }
                if (find != null) {
                    it.isDownload = find.isDownload
                    it.file = find.file
                }

            }

            // currentApply is set by reloadThemes, which runs at the start of this method too.
            val find = currentList.find {
                it.name == currentApply?.name
            }

            if (find != null) {
                val indexOf = currentList.indexOf(find)
                currentList[indexOf].apply {
                    isApplied = true
                    isDownload = true
                    file = currentApply?.file?:""
                }
            }

            // Shows the first page only when the catalog has items; an empty store leaves the grid
            // empty.
            themeFragment.loadMoreThemes()
        }
        themeFragment.reloadThemes()
    }

    /**
     * Rebuilds the downloaded list. With stored themes numbered 3 and 1, none applied: sorting
     * gives [1, 3], a default with number -1 is prepended and applied, giving [-1, 1, 3], and the
     * ad goes at the end, index 3. An empty store yields only the default image plus the ad, with
     * no applied mark.
     */
    private fun reloadThemes() {
        currentApply = AppLockStore.loadThemeApplied(requireContext())

        val currentListColor = listColorDownloaded
        currentListColor.clear()
        currentListColor.addAll(AppLockStore.loadThemeDownloadApps(requireContext()))

        if (currentListColor.isEmpty()) {
            currentListColor.add(0, AppLockStore.defaultThemeImage())
            insertNativeAd(currentListColor) {
                indexNativeAd = it

            }
            mThemeAppliedAdapter.notifyDataSetChanged()
            return
        }

        currentListColor.forEach {
            it.isApplied = it.name == currentApply?.name
        }

        if (currentListColor.size > 1) {
            currentListColor.sortWith(ThemeOrderComparator())
        }

        val find = currentListColor.find {
            it.number == -1
        }

        if (find == null) {
            val default = ThemeImage("")
            default.number = -1
            default.isDownload = true
            default.isApplied = true
            default.isDefault = true
            // The default entry counts as applied only when no applied theme is stored.
            if (currentApply != null) {
                default.isApplied = false
            }
            currentListColor.add(0, default)
        }

        insertNativeAd(currentListColor) {
            indexNativeAd = it

        }
        mThemeAppliedAdapter.notifyDataSetChanged()

    }

    /**
     * Clears every applied mark, then marks the item whose name matches currentApply, if any; with
     * no match it returns after clearing. Errors are printed and the list is left as it is.
     */
    private fun multiSelection() {
        val currentList = listThemes

        try {
            currentList.forEach {
                it.isApplied = false
            }
            mThemeAdapter.notifyDataSetChanged()

            val find = currentList
                .find { it.name == currentApply?.name } ?: return

            val indexOf = currentList.indexOf(find)

            currentList[indexOf].apply {
                isApplied = true
                isDownload = true
                file = currentApply?.file?:""
            }

            mThemeAdapter.notifyItemChanged(indexOf)
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var currentApply: ThemeImage? = null

    // the native ad goes at position 6, or at the end of shorter lists
    private fun insertNativeAd(currentListColor: ArrayList<ThemeImage>, callback: (Int) -> Unit) {
        val nativeAdsModel = AppLockStore.loadAdsModel(requireContext()).nativeAdsModel?.nativeAdsThemeList
        if (nativeAdsModel?.idAd.isNullOrEmpty()) return

        if (AppLockStore.loadAdsModel(requireContext()).nativeAdsModel?.nativeAdsThemeList?.isDisabled() == true) return

        if (!hasFingerprintHardware()) {
            return
        }

        if (currentListColor.size > 0) {
            val indexPosition = if (currentListColor.size <= 6) (currentListColor.size).apply(callback) else 6.apply(callback)

            currentListColor.add(indexPosition, adInfo)
        }

    }

    /**
     * Appends the next page. With 21 items in the catalog, 12 shown and a page size of 12, only 9
     * remain, so items 12 to 20 are added; at 21 shown the sizes match and loading is marked done.
     * The applied mark is then reapplied to the grown list.
     */
    fun loadMoreThemes() {
        try {
            if (allThemes.size == listThemes.size) {
                isLoadDone = true
                return
            }

            if (allThemes.size - listThemes.size >= limitVideo) {
                listThemes.addAll(allThemes.subList(listThemes.size, listThemes.size + limitVideo))
            } else {
                listThemes.addAll(allThemes.subList(listThemes.size, allThemes.size))
            }

            multiSelection()

            mThemeAdapter.notifyItemInserted(listThemes.size - 1)
        } catch (e: Exception) {
            // A failure stops paging by marking it both done and failed.
            isLoadDone = true
            hasError = true
            e.printStackTrace()
        }
    }

        class ThemeOrderComparator : Comparator<ThemeImage> {
            /**
             * Sorts ascending by number, so an entry numbered -1 comes first; both items must be
             * non-null.
             */
            override fun compare(s1: ThemeImage?, s2: ThemeImage?): Int = compareValues(s1!!.number, s2!!.number)
        }

    companion object {
        const val NO_POSITION = -1
    }
}

/**
 * Scroll listener for the catalog grid that exposes the fragment as a public field.
 */
class ThemePaginationListener(
    layoutManager: GridLayoutManager, @JvmField val themeFragment: ThemeFragment
) : InfiniteScrollListener(layoutManager)

/** AppLockStore hands the stored themes over as a raw ArrayList; they are ThemeImages. */
@Suppress("UNCHECKED_CAST")
private fun ArrayList<ThemeImage>.addAll(themes: ArrayList<*>) = addAll(themes as Collection<ThemeImage>)
