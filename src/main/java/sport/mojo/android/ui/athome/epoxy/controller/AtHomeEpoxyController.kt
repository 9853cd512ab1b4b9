/*
 * Builds the At Home screen's Epoxy model list from three pieces of state: a loading flag, the
 * item list and a subject id. Each setter stores its values and asks Epoxy to rebuild, and
 * buildModels then reads that state. While loading, it shows only a loading model. Otherwise it
 * shows a featured carousel followed by a title and a carousel for each skill. Clicks on cards and
 * titles go back to the caller through Callbacks, together with the category and the position
 * inside the carousel.
 */
package sport.mojo.android.ui.athome.epoxy.controller

import android.content.Context
import android.view.Gravity

import androidx.recyclerview.widget.SnapHelper

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import java.time.LocalDate
import java.time.temporal.ChronoField

import kotlin.random.Random

import sport.mojo.android.ui.athome.AtHomeViewModel.AtHomeItem
import sport.mojo.android.ui.athome.epoxy.model.AtHomeCategoryTitleEpoxyModel_
import sport.mojo.android.ui.athome.epoxy.model.AtHomeItemEpoxyModel_
import sport.mojo.android.ui.athome.epoxy.model.AtHomeItemFeaturedEpoxyModel_
import sport.mojo.android.ui.epoxy.model.LoadingWrappedEpoxyModel_

class AtHomeEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    /**
     * Appended to the featured carousel id, so a null subject yields the id text followed by
     * "null".
     */
    private var subjectId: Int? = null
    /**
     * While this is null and isLoading is false, buildModels adds no models, so the list is empty.
     */
    private var atHomeItems: List<AtHomeItem>? = null
    /**
     * Takes precedence over atHomeItems: while true, only the loading model is shown, whatever
     * items are set.
     */
    private var isLoading = false

    companion object {
        private const val VISIBLE_ITEM_COUNT_CAROUSEL_FEATURED = 1.25f
        private const val VISIBLE_ITEM_COUNT_CAROUSEL = 2.25f
        private const val CAROUSEL_FEATURED_PADDING_TOP_DP = 0
        private const val CAROUSEL_FEATURED_PADDING_BOTTOM_DP = 20
        private const val CAROUSEL_FEATURED_PADDING_LEFT_DP = 20
        private const val CAROUSEL_FEATURED_PADDING_RIGHT_DP = 20
        private const val CAROUSEL_FEATURED_ITEM_SPACING_DP = 10
        private const val CAROUSEL_PADDING_TOP_DP = 10
        private const val CAROUSEL_PADDING_BOTTOM_DP = 20
        private const val CAROUSEL_PADDING_LEFT_DP = 20
        private const val CAROUSEL_PADDING_RIGHT_DP = 20
        private const val CAROUSEL_ITEM_SPACING_DP = 10
        private const val CATEGORY_FEATURED = "Featured"
        private const val ITEM_ID_AT_HOME_CAROUSEL_FEATURED = "at_home_carousel_featured"
        private const val ITEM_ID_AT_HOME_CAROUSEL_TITLE = "at_home_carousel_title"
        private const val ITEM_ID_AT_HOME_CAROUSEL = "at_home_carousel"
        private const val ITEM_ID_LOADING = "loading"
    }

    interface Callbacks {
        fun onItemClicked(
            atHomeItem: AtHomeItem,
            category: String,
            position: Int
        )

        fun onViewAllClicked(
            category: String,
            atHomeItems: List<AtHomeItem>
        )
    }

    init {
        // Sets a process-wide default for Carousel, so every Carousel that uses the default snap
        // helper, not just this controller's, snaps items to the center.
        Carousel.setDefaultGlobalSnapHelperFactory(object : Carousel.SnapHelperFactory() {
            override fun buildSnapHelper(context: Context): SnapHelper {
                return GravitySnapHelper(Gravity.CENTER)
            }
        })
    }

    /**
     * Both values are stored before the rebuild is requested, so the next buildModels sees the
     * items and the subject together.
     */
    fun setAtHomeItems(
        atHomeItems: List<AtHomeItem>?,
        subjectId: Int?
    ) {
        this.atHomeItems = atHomeItems
        this.subjectId = subjectId
        this.requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        this.requestModelBuild()
    }

    /**
     * Model order is the featured carousel first, then for each skill a title followed by its
     * carousel.
     */
    override fun buildModels() {
        // LOADING STUFF

        if (isLoading) {
            add(LoadingWrappedEpoxyModel_().apply {
                id(ITEM_ID_LOADING)
            })

            return
        }

        // NORMAL STUFF

        val atHomeItems = atHomeItems ?: return

        // FEATURED STUFF

        val featured = atHomeItems.filter { it.featuredOrder != -1 }.sortedBy { it.featuredOrder }

        // featuredOrder -1 means not featured, and the others sort ascending. For example, orders
        // 3, -1 and 1 produce the featured list [1, 3].
        if (featured.isNotEmpty()) {
            add(CarouselModel_().apply {
                // The subject id is part of the id, so switching subjects gives the featured
                // carousel a new identity.
                id(ITEM_ID_AT_HOME_CAROUSEL_FEATURED + subjectId)
                models(featured.map { atHomeItem ->
                    AtHomeItemFeaturedEpoxyModel_()
                        .id(atHomeItem.id)
                        .atHomeItem(atHomeItem)
                        .onClickListener { model, _, _, position ->
                            callbacks.onItemClicked(
                                atHomeItem = model.atHomeItem,
                                category = CATEGORY_FEATURED,
                                position = position
                            )
                        }
                })
                padding(
                    Carousel.Padding.dp(
                        CAROUSEL_FEATURED_PADDING_LEFT_DP,
                        CAROUSEL_FEATURED_PADDING_TOP_DP,
                        CAROUSEL_FEATURED_PADDING_RIGHT_DP,
                        CAROUSEL_FEATURED_PADDING_BOTTOM_DP,
                        CAROUSEL_FEATURED_ITEM_SPACING_DP
                    )
                )
                // 1.25 shows one full card plus a quarter of the next, which hints that the row
                // scrolls.
                numViewsToShowOnScreen(VISIBLE_ITEM_COUNT_CAROUSEL_FEATURED)
            })
        }

        // CATEGORY STUFF

        val categories = atHomeItems.flatMap { it.skills }.distinct().sorted()

        // Categories are the distinct skills of all items in alphabetical order. An item with
        // several skills appears in each matching carousel.
        categories.forEach { category ->
            // Shuffled with a seed that changes once a day, so the order stays stable within a day
            val categoryItems = atHomeItems.filter { atHomeItem ->
                atHomeItem.skills.contains(category)
            }.shuffled(Random(LocalDate.now().getLong(ChronoField.DAY_OF_YEAR)))

            if (categoryItems.isNotEmpty()) {
                add(AtHomeCategoryTitleEpoxyModel_().apply {
                    // The id is unique per carousel title because the categories were deduplicated
                    // above.
                    id(ITEM_ID_AT_HOME_CAROUSEL_TITLE + category)
                    category(category)
                    // The title model keeps the same shuffled list as the carousel below it, so
                    // View All receives items in the order the row shows.
                    atHomeItems(categoryItems)
                    onClickListener { model, _, _, _ ->
                        callbacks.onViewAllClicked(
                            category = model.category,
                            atHomeItems = model.atHomeItems
                        )
                    }
                })

                add(CarouselModel_().apply {
                    id(ITEM_ID_AT_HOME_CAROUSEL + category)
                    models(categoryItems.map { atHomeItem ->
                        AtHomeItemEpoxyModel_()
                            .id(atHomeItem.id)
                            .atHomeItem(atHomeItem)
                            .category(category)
                            .onClickListener { model, _, _, position ->
                                callbacks.onItemClicked(
                                    atHomeItem = model.atHomeItem,
                                    category = model.category,
                                    position = position
                                )
                            }
                    })
                    padding(
                        Carousel.Padding.dp(
                            CAROUSEL_PADDING_LEFT_DP,
                            CAROUSEL_PADDING_TOP_DP,
                            CAROUSEL_PADDING_RIGHT_DP,
                            CAROUSEL_PADDING_BOTTOM_DP,
                            CAROUSEL_ITEM_SPACING_DP
                        )
                    )
                    // 2.25 shows two full cards plus a quarter of a third on screen.
                    numViewsToShowOnScreen(VISIBLE_ITEM_COUNT_CAROUSEL)
                })
            }
        }
    }
}
