/*
 * Lets model collectors build a reaction row inline: create, configure, then add.
 */
package sport.mojo.android.ui.chat.channel.reaction.epoxy.model

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.chatReaction(modelInitializer: ChatReactionEpoxyModelBuilder.() -> Unit): Unit {
    val model = ChatReactionEpoxyModel_()
    modelInitializer(model)
    add(model)
}
