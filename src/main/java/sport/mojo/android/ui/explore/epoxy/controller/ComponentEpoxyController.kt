/*
 * Turns a list of explore components into Epoxy models for a RecyclerView, with a full-screen
 * loading state that takes priority over the content. Callers push data through setComponents and
 * toggle loading per key through setIsLoading. Each of these calls stores its state and requests a
 * rebuild, and buildModels reads that state to emit spacers, titles, hero models, horizontal
 * carousels or vertical list rows. Clicks inside the built models are forwarded to the Callbacks
 * given at construction.
 */
package sport.mojo.android.ui.explore.epoxy.controller

import android.content.Context
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.ButtonDto
import sport.mojo.android.api.model.ComponentDto
import sport.mojo.android.api.model.ComponentType
import sport.mojo.android.api.model.LitePostDto
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.explore.epoxy.model.CarouselItemEpoxyModel_
import sport.mojo.android.ui.explore.epoxy.model.ComponentSpacerEpoxyModel_
import sport.mojo.android.ui.explore.epoxy.model.ComponentTitleEpoxyModel_
import sport.mojo.android.ui.explore.epoxy.model.HeroEpoxyModel_
import sport.mojo.android.ui.explore.epoxy.model.ListItemEpoxyModel_

class ComponentEpoxyController(
    private val callbacks: Callbacks,
) : EpoxyController() {

    init {
        // The factory is set globally on Carousel, so every Carousel built afterwards in the
        // process snaps item by item with LinearSnapHelper, not just this controller's; creating
        // another controller simply sets it again.
        Carousel.setDefaultGlobalSnapHelperFactory(object : Carousel.SnapHelperFactory() {
            override fun buildSnapHelper(context: Context?): SnapHelper = LinearSnapHelper()
        })
    }

    /**
     * Implemented by the hosting screen; the same instance is also handed to HeroEpoxyModel_ and
     * reused by HeroEpoxyController.
     */
    interface Callbacks {
        fun onPostClicked(litePost: LitePostDto)
        fun onSaveButtonClicked(litePost: LitePostDto)
        fun onActionButtonClicked(button: ButtonDto)
    }

    private var components: List<ComponentDto>? = null
    /**
     * Keys of loads still in progress. Adding a duplicate key keeps one entry, so a single false
     * call clears that key no matter how many true calls came before.
     */
    private var loadingKeys: MutableSet<String> = mutableSetOf()

    /**
     * Replaces the whole list; an empty list leaves components non-null, but buildModels then
     * emits nothing, not even the bottom spacer.
     */
    fun setComponents(components: List<ComponentDto>) {
        this.components = components
        requestModelBuild()
    }

    fun setIsLoading(key: String, isLoading: Boolean) {
        if (isLoading) {
            loadingKeys.add(key)
        } else {
            loadingKeys.remove(key)
        }
        requestModelBuild()
    }

    override fun buildModels() {
        // While any key is loading, only the loading model is shown; the stored components are
        // kept and reappear once the last key is removed.
        if (loadingKeys.isNotEmpty()) {
            add(LoadingFullEpoxyModel_().apply {
                id(ITEM_ID_LOADING)
            })
            return
        } else {
            components?.forEachIndexed { index, componentDto ->
                val isFirstComponentHero =
                    index == 0 && componentDto.componentType == ComponentType.hero
                // A leading hero skips its top spacer so it sits flush at the top; for example,
                // types [hero, carousel] give hero, spacer, title, carousel, while [carousel,
                // hero] put a spacer before each component.
                if (!isFirstComponentHero) {
                    add(ComponentSpacerEpoxyModel_().apply {
                        // The prefix keeps the spacer id distinct from the component's own model,
                        // which uses the bare component id.
                        id(ITEM_ID_COMPONENT_SPACER + componentDto.id)
                    })
                }
                when (componentDto.componentType) {
                    // hero and singleItem components render with the same model.
                    ComponentType.hero,
                    ComponentType.singleItem -> {
                        add(HeroEpoxyModel_().apply {
                            id(componentDto.id)
                            component(componentDto)
                            callbacks(this@ComponentEpoxyController.callbacks)
                        })
                    }
                    ComponentType.carousel -> {
                        val carouselTitle = componentDto.title
                        add(ComponentTitleEpoxyModel_().apply {
                            id(ITEM_ID_COMPONENT_TITLE + componentDto.id)
                            // Carousel components must have a title; a null title throws a
                            // NullPointerException during the build.
                            title(carouselTitle!!)
                        })
                        add(CarouselModel_().apply {
                            id(componentDto.id)
                            models(
                                componentDto.items.map { itemDto ->
                                    CarouselItemEpoxyModel_().apply {
                                        id(itemDto.id)
                                        // Every carousel item must carry a post, or the `!!`
                                        // throws during the build.
                                        litePost(itemDto.post!!)
                                        onClickListener { model, parentView, clickedView, position ->
                                            this@ComponentEpoxyController.callbacks.onPostClicked(model.litePost())
                                        }
                                        onSaveButtonClickListener { model, parentView, clickedView, position ->
                                            this@ComponentEpoxyController.callbacks.onSaveButtonClicked(model.litePost())
                                        }
                                    }
                                }
                            )
                            // Arguments are left 20, top 10, right 20 and bottom 1 dp, with 10 dp
                            // between items.
                            padding(
                                Carousel.Padding.dp(
                                    CAROUSEL_PADDING_LEFT_DP,
                                    CAROUSEL_PADDING_TOP_DP,
                                    CAROUSEL_PADDING_RIGHT_DP,
                                    CAROUSEL_PADDING_BOTTOM_DP,
                                    CAROUSEL_ITEM_SPACING_DP
                                )
                            )
                        })
                    }
                    ComponentType.list -> {
                        val carouselTitle = componentDto.title
                        add(ComponentTitleEpoxyModel_().apply {
                            // The list title takes the bare component id, unlike the carousel
                            // title, because a list adds no other model under the component id.
                            id(componentDto.id)
                            title(carouselTitle!!)
                        })
                        // Rows are added straight into the outer list rather than nested, so item
                        // ids must be unique across the whole build.
                        componentDto.items.forEach { itemDto ->
                            add(ListItemEpoxyModel_().apply {
                                id(itemDto.id)
                                litePost(itemDto.post!!)
                                onClickListener { model, parentView, clickedView, position ->
                                    callbacks.onPostClicked(model.litePost)
                                }
                            })
                        }
                    }
                    else -> {}
                }
            }
        }
        // Only reached when nothing is loading, since the loading branch returns early; for
        // example, [list] ends with its title, its rows, then this bottom spacer.
        if (!components.isNullOrEmpty()) {
            add(ComponentSpacerEpoxyModel_().apply {
                id(ITEM_ID_COMPONENT_SPACER_BOTTOM)
            })
        }
    }

    companion object {
        private const val ITEM_ID_LOADING = "item_id_loading"
        private const val ITEM_ID_COMPONENT_SPACER = "component_spacer"
        private const val ITEM_ID_COMPONENT_SPACER_BOTTOM = "component_spacer_bottom"
        private const val ITEM_ID_COMPONENT_TITLE = "component_title"
        private const val CAROUSEL_PADDING_LEFT_DP = 20
        private const val CAROUSEL_PADDING_RIGHT_DP = 20
        private const val CAROUSEL_PADDING_TOP_DP = 10
        private const val CAROUSEL_PADDING_BOTTOM_DP = 1
        private const val CAROUSEL_ITEM_SPACING_DP = 10
    }
}
