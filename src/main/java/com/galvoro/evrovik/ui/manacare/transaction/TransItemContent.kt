/*
 * Builds one clickable transaction row in a lazy list, picking its shape and top padding from its
 * position in the month group. The item is read from items at index i, but the position flags are
 * measured against monthlyRows, and a tap passes that item to onClickItem.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manapay.WalletTransInfoData
import com.galvoro.compose.common.values.horizontalMargin

class TransItemContent(
    private val items: List<WalletTransInfoData>,
    private val monthlyRows: List<Any>,
    private val onClickItem: (WalletTransInfoData) -> Unit,
    private val employeeInfo: EmployeeInfo
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        // The when below checks this first, so a group of one gets all four corners rounded even
        // though its row is also first and last.
        val isOnlyItem = monthlyRows.size == 1
        val isFirst = i == 0
        val isLast = i == monthlyRows.size - 1

        // Despite the name, this is top padding: 8 dp above the first row and 1 dp above each
        // later row.
        val topCorner = if (isFirst) 8.dp else 1.dp
        // Only the outer rows of a month group get rounded corners
        val shape: Shape = when {
            isOnlyItem -> RoundedCornerShape(8.dp)
            isFirst -> RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
            // With three rows, index 0 rounds its top, index 1 stays square and index 2 rounds its
            // bottom.
            isLast -> RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
            else -> RectangleShape
        }
        TransRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalMargin(),
                    top = topCorner,
                    end = horizontalMargin()
                )
                .clickable { onClickItem.invoke(item) },
            item, shape, employeeInfo
        )
    }
}
