/*
 * Records a child's alignment as scaffold parent data.
 */
package me.onebone.toolbar

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

internal class ScaffoldChildAlignmentModifier(
    val alignment: Alignment
): ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any {
        // Existing ScaffoldParentData is returned unchanged; any other value is replaced by new
        // data holding this alignment.
        return parentData as? ScaffoldParentData ?: ScaffoldParentData(alignment)
    }
}
