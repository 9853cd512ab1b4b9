/*
 * Lets a model-building block add a footer item by configuring a fresh
 * ChannelListFooterItemEpoxyModel_ with the initializer.
 */
package sport.mojo.android.ui.chat.channel.list.epoxy.model

import com.airbnb.epoxy.ModelCollector

@Suppress("UNUSED")
inline fun ModelCollector.channelListFooterItem(modelInitializer: ChannelListFooterItemEpoxyModelBuilder.() -> Unit) {
    add(ChannelListFooterItemEpoxyModel_().apply(modelInitializer))
}
