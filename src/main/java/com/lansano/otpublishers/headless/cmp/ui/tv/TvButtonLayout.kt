package com.lansano.otpublishers.headless.cmp.ui.tv

import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.ViewFocusHelper
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationProperty

/**
 * Shared logic for laying out and managing the confirm / accept / reject button row on TV.
 *
 *   - Buttons are ordered by ascending position.
 *   - The divider is placed next to the confirm button.
 *   - Button heights can be equalised for the horizontal layout.
 */
object TvButtonLayout {

    /** Sorted buttons from the last layout pass. */
    var buttonsWithPosition: List<ButtonWithPosition> = emptyList()

    // ── Data ──────────────────────────────────────────────────────────────

    data class ButtonWithPosition(
        val position: Int,
        val view: Button,
        val isConfirmButton: Boolean,
    )

    // ── Setup ─────────────────────────────────────────────────────────────

    /**
     * Lays out the buttons like [layoutButtons], without a view above the buttons.
     */
    fun setupButtons(
        buttonsContainer: ViewGroup,
        buttonConfirm: Button,
        buttonAccept: Button,
        buttonReject: Button,
        buttonClose: View,
        divider: View,
        illustrationProperty: IllustrationProperty?,
        resources: Resources,
    ): List<ButtonWithPosition> =
        layoutButtons(
            container = buttonsContainer,
            confirmButton = buttonConfirm,
            acceptButton = buttonAccept,
            rejectButton = buttonReject,
            closeButton = buttonClose,
            divider = divider,
            illustrationProperty = illustrationProperty,
            resources = resources,
            nextFocusView = null,
        )

    /**
     * Shared button layout algorithm.
     *
     *   1. Collect visible buttons with their positions.
     *   2. Sort by ascending position.
     *   3. Show the divider next to the confirm button unless that button sits between the others.
     *   4. Add buttons (and divider) to the container in sorted order.
     *   5. Wire focus chain: a visible nextFocusView leads DOWN to the first button,
     *      the buttons lead UP and DOWN in order.
     *
     * @return Sorted button list (divider not included).
     */
    fun layoutButtons(
        container: ViewGroup,
        confirmButton: Button,
        acceptButton: Button,
        rejectButton: Button,
        closeButton: View,
        divider: View,
        illustrationProperty: IllustrationProperty?,
        resources: Resources,
        nextFocusView: Button?,
    ): List<ButtonWithPosition> {
        // Step 1 — collect visible buttons with their BE positions
        val buttonsWithPositionList = listOfNotNull(
            if (confirmButton.visibility == View.VISIBLE)
                ButtonWithPosition(positionOf(illustrationProperty?.confirmProperty), confirmButton, isConfirmButton = true)
            else null,
            if (acceptButton.visibility == View.VISIBLE)
                ButtonWithPosition(positionOf(illustrationProperty?.acceptProperty), acceptButton, isConfirmButton = false)
            else null,
            if (rejectButton.visibility == View.VISIBLE)
                ButtonWithPosition(positionOf(illustrationProperty?.rejectProperty), rejectButton, isConfirmButton = false)
            else null,
        )

        // Step 2 — sort ascending by position
        val sortedButtons = buttonsWithPositionList.sortedWith(compareBy<ButtonWithPosition> { it.position })

        // Kept in the object so equalizeButtonHeights and getFirstButtonId can read the last
        // layout pass; a later call to either layout function replaces it.
        buttonsWithPosition = sortedButtons

        // Step 3 — divider only on a single side, never at the very start or end
        val confirmIndex = sortedButtons.indexOfFirst { it.isConfirmButton }
        val totalCount = sortedButtons.size
        // The divider shows only when the confirm button is first or last of two or more. With
        // three buttons and confirm in the middle (index 1, inside 1 until 2) it is hidden; with
        // one button or none it is hidden too.
        val shouldShowDivider =
            totalCount > 1 &&
                    confirmIndex !in 1 until totalCount - 1

        // Set before re-adding so the divider never stays visible from an earlier pass.
        divider.visibility = if (shouldShowDivider) View.VISIBLE else View.GONE

        // Step 4 — remove old children and re-add
        container.removeView(divider)
        // Removing every candidate, including hidden ones, keeps a button hidden since the last
        // pass from staying in the container; removeView does nothing for a view that is not a
        // child.
        container.removeView(acceptButton)
        container.removeView(rejectButton)
        container.removeView(confirmButton)

        val dividerParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.ot_ui_1px_size),
        ).apply { bottomMargin = resources.getDimensionPixelSize(R.dimen.ot_ui_8dp_size) }

        // Children are appended, so the container order matches the sorted order only because the
        // old children were removed above.
        sortedButtons.forEachIndexed { index, entry ->
            val buttonParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply { bottomMargin = resources.getDimensionPixelSize(R.dimen.ot_ui_8dp_size) }
            // Long labels wrap to three lines at most and end in an ellipsis, keeping row heights
            // bounded.
            entry.view.maxLines = 3
            entry.view.ellipsize = TextUtils.TruncateAt.END

            // Divider after the confirm button unless it is the last one, else before it.
            val addAfter = shouldShowDivider && entry.isConfirmButton && index < sortedButtons.lastIndex
            // When confirm is last, the divider goes before it; otherwise after it. The two cases
            // never both hold for one button.
            val addBefore = shouldShowDivider && index == confirmIndex &&
                    sortedButtons.lastIndex == confirmIndex
            if (addBefore) container.addView(divider, dividerParams)

            container.addView(entry.view, buttonParams)

            if (addAfter) container.addView(divider, dividerParams)
        }

        // Step 5 — focus chain
        val focusAnchor = if (nextFocusView != null && nextFocusView.visibility == View.VISIBLE && sortedButtons.isNotEmpty()) {
            // A visible nextFocusView sits above the row: DOWN goes to the first button, and it
            // becomes the UP anchor in place of the close button.
            nextFocusView.nextFocusDownId = sortedButtons.first().view.id
            // Pointing UP at itself keeps focus from leaving the view when the close button is
            // hidden.
            nextFocusView.nextFocusUpId = if (closeButton.visibility == View.VISIBLE) closeButton.id else nextFocusView.id
            nextFocusView
        } else {
            closeButton
        }

        setFocusChain(sortedButtons, focusAnchor)
        return sortedButtons
    }

    /**
     * Resolve a button's position from the BE property; default to 0 when missing or negative.
     */
    private fun positionOf(property: ButtonProperty?): Int =
        property?.position?.takeIf { it >= 0 } ?: 0

    // ── Height equalisation ───────────────────────────────────────────────

    /**
     * Ensure all button-row items have the same height as the tallest one.
     */
    fun equalizeButtonHeights() {
        // No visible buttons means nothing to equalise. Heights are the measured ones, so this is
        // only useful after layout.
        val maxHeight = buttonsWithPosition.maxOfOrNull { it.view.height } ?: return
        buttonsWithPosition.forEach { entry ->
            val params = entry.view.layoutParams
            // Only the buttons are resized; the divider is not in the list.
            params.height = maxHeight
            entry.view.layoutParams = params
        }
    }

    // ── Container helpers ─────────────────────────────────────────────────

    /**
     * Removes the given buttons from the container and adds back the visible ones,
     * sorted by ascending position.
     */
    fun addButtonsToContainer(
        container: LinearLayout,
        buttons: List<Pair<Button, Int>>,
        isHorizontal: Boolean,
        nextFocusView: Button?,
    ) {
        // Negative positions count as 0. Ties keep their input order because the sort is stable.
        val visibleButtons = buttons
            .filter { (button, _) -> button.visibility == View.VISIBLE }
            .map { (button, position) ->
                ButtonWithPosition(if (position < 0) 0 else position, button, isConfirmButton = false)
            }
            .sortedWith(compareBy<ButtonWithPosition> { it.position })

        buttonsWithPosition = visibleButtons

        // Remove old children
        buttons.forEach { (button, _) -> container.removeView(button) }

        // Add in new order with appropriate layout parameters
        visibleButtons.forEachIndexed { index, entry ->
            val isLast = index == visibleButtons.size - 1
            entry.view.maxLines = 3
            entry.view.ellipsize = TextUtils.TruncateAt.END

            // Inserting at an explicit index puts the buttons at the front, ahead of any other
            // children of the container.
            container.addView(
                entry.view,
                index,
                createButtonLayoutParams(container.resources, isHorizontal, isLast),
            )
        }

        // Equalise heights once the row has been laid out
        if (isHorizontal) {
            // Posted so it runs after the row is measured; called directly, the heights would
            // still be 0.
            container.post { equalizeButtonHeights() }
        }
        // The focus chain is wired only for the vertical layout, and only when an anchor view is
        // given.
        if (!isHorizontal && nextFocusView != null) setFocusChain(visibleButtons, nextFocusView)
    }

    /** Request focus on the first button. */
    fun requestFirstFocus(buttons: List<ButtonWithPosition>) {
        buttons.firstOrNull()?.view?.requestFocus()
    }

    /**
     * Wire UP/DOWN focus through the buttons in order; the first button leads UP to
     * [headerFocusView] when it is visible.
     */
    fun setFocusChain(buttons: List<ButtonWithPosition>, headerFocusView: View?) {
        // An empty list leaves focus ids untouched.
        if (buttons.isEmpty()) return
        buttons.forEachIndexed { index, entry ->
            val view = entry.view
            when (index) {
                0 -> {
                    // Focus that has no target stays on the same view; the same applies to DOWN on
                    // the last button.
                    view.nextFocusUpId = headerFocusView?.takeIf { it.visibility == View.VISIBLE }?.id ?: view.id
                    view.nextFocusDownId = if (buttons.size > 1) buttons[1].view.id else view.id
                }
                // A one-button list takes the index 0 branch first, so this branch never sees
                // index 0 and index - 1 is always valid.
                buttons.size - 1 -> {
                    view.nextFocusUpId = buttons[index - 1].view.id
                    view.nextFocusDownId = view.id
                }
                else -> {
                    view.nextFocusUpId = buttons[index - 1].view.id
                    view.nextFocusDownId = buttons[index + 1].view.id
                }
            }
            ViewFocusHelper.applyFocusId(view, view.id)
        }
    }

    /**
     * Returns -1 when the last pass left no visible buttons.
     */
    fun getFirstButtonId(): Int = buttonsWithPosition.firstOrNull()?.view?.id ?: -1

    // ── Private ───────────────────────────────────────────────────────────

    /**
     * Build [LinearLayout.LayoutParams] for a button in the given container.
     * In horizontal mode: weight 1, end margin on every button except the last.
     * In vertical mode: no weight, bottom margin on every button.
     */
    private fun createButtonLayoutParams(
        res: Resources,
        isHorizontal: Boolean,
        isLast: Boolean,
    ): LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    ).apply {
        gravity = Gravity.CENTER_VERTICAL
        if (isHorizontal) weight = 1f
        marginStart = if (isHorizontal) 0 else 0
        topMargin = 0
        // In horizontal mode the gaps appear only between buttons, so the last button ends flush.
        marginEnd = if (isHorizontal && !isLast) res.getDimensionPixelSize(R.dimen.ot_ui_8dp_size) else 0
        bottomMargin = if (!isHorizontal) res.getDimensionPixelSize(R.dimen.ot_ui_8dp_size) else 0
    }
}
