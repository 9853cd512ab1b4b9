/*
 * Shows a Material list dialog built from DialogOption entries, each with a title, an optional
 * subtitle and a click action. An anonymous BaseAdapter binds one row per entry, and the dialog's
 * item listener uses the tapped position to run that entry's onClick. If the option list is empty,
 * nothing is shown.
 */
package sport.mojo.android.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import sport.mojo.android.databinding.ItemDialogBinding

object DialogUtils {

    /**
     * A null or blank subtitle hides the subtitle row rather than showing empty text.
     */
    class DialogOption(val title: String, val subtitle: String? =null, val onClick: () -> Unit)

    fun showOptionsDialog(
        context: Context,
        titleText: String?,
        negativeButtonText: String?,
        dialogOptions: List<DialogOption>,
        cancelable: Boolean = true,
        canceledOnTouchOutside: Boolean = true
    ) {
        if (dialogOptions.isNotEmpty()) {
            val listViewAdapter = object : BaseAdapter() {
                override fun getCount(): Int {
                    return dialogOptions.count()
                }
                override fun getItem(position: Int): Any {
                    return dialogOptions[position]
                }
                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }
                @SuppressLint("InflateParams", "ViewHolder")
                override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                    // Recycled views carry their binding in the tag
                    val binding = if (convertView == null) {
                        // The binding is stored in the root's tag, so a recycled convertView can
                        // be rebound without inflating again.
                        val binding = ItemDialogBinding.inflate(LayoutInflater.from(context))
                        binding.root.tag = binding
                        binding
                    } else {
                        convertView.tag as ItemDialogBinding
                    }
                    val item = dialogOptions[position]
                    binding.itemDialogTitleTextView.text = item.title
                    // Visibility is set in both branches because a recycled row may still be shown
                    // or hidden from its previous item.
                    if (item.subtitle.isNullOrBlank()) {
                        binding.itemDialogSubtitleTextView.isVisible = false
                    } else {
                        binding.itemDialogSubtitleTextView.isVisible = true
                        binding.itemDialogSubtitleTextView.text = item.subtitle
                    }
                    return binding.root
                }
            }
            // The negative button has no listener, so it only dismisses the dialog.
            // setCanceledOnTouchOutside is applied to the dialog that show() returns.
            MaterialAlertDialogBuilder(context)
                .setTitle(titleText)
                .setNegativeButton(negativeButtonText, null)
                .setAdapter(listViewAdapter) { _, selectedOption ->
                    dialogOptions[selectedOption].onClick.invoke()
                }
                .setCancelable(cancelable)
                .show()
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
    }

}
