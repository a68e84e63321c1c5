/*
 * Builds a header section from three child data objects (a company row, a balance summary and a
 * service row) drawn over a fixed-height background image. HeaderUserInterfaceCP holds the
 * children and, in Compose, calls each one with () in a fixed top-to-bottom order, putting balance
 * and service together in a white shadowed card split by a divider. The preview functions build
 * sample data and call the objects the same way, so each piece can be rendered alone in the IDE.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.FormDivider
import com.galvoro.evrovik.R
import androidx.compose.material3.Surface
import androidx.compose.ui.tooling.preview.Preview
import java.math.BigDecimal

/**
 * Pure data holder whose Compose override lays out the three children; callers render it by
 * calling the instance with (), as the previews do.
 */
data class HeaderUserInterfaceCP(
    val companyContentCP: CompanyContentCP,
    val userBalanceContentCP: UserBalanceContentCP,
    val userServiceCP: UserServiceCP,
    val clickBack: () -> Unit = {},
    val clickHelp: () -> Unit = {}
) : BaseCPDataUI(){
    @Composable
    override fun Compose() {
        // Box stacks its children, so the image drawn first sits behind the column; if the column
        // is taller than 180dp the box grows past the image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the image to exactly full width by 180dp, ignoring its aspect
            // ratio.
            AppImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
                resId = R.drawable.bg_manacare_bottom,
                scale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.size(8.dp))
                companyContentCP()
                Spacer(modifier = Modifier.size(24.dp))
                // Modifier order matters: the outer 16dp inset comes before the shadow and white
                // background, and the 12dp padding comes after them, so the white area surrounds
                // the content instead of shrinking to it.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .shadow(
                            elevation = 5.dp, shape = RoundedCornerShape(8.dp), ambientColor = Color.White,
                            spotColor = colorResource(id = R.color.black_4)
                        )
                        .background(Color.White)
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    userBalanceContentCP()
                    // The 12dp vertical padding leaves equal space above and below the divider
                    // line.
                    FormDivider(modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp))
                    userServiceCP()
                }
            }
        }
    }
}

@Preview
@Composable
fun Preview_HeaderUserInterface() {
    // The trailing empty lambda fills the constructor's last parameter, so the preview has no
    // click behaviour.
    val _compCP = CompanyContentCP(
        avatar = "",
        name = "Acme Health"
    ) {

    }
    val _userBalanceContentCP = UserBalanceContentCP(
        currencySymbol = "S$",
        expenditureLimit = 200.toBigDecimal(),
        forwardedBalance = 10.toBigDecimal(),
        spentAmount = 50.toBigDecimal(),
        expiredAmount = 23.toBigDecimal(),
        displayBenefitScheme = true
    )
    val _userServiceCP = UserServiceCP(
        paymentCounter = "3",
    )
    // The trailing () renders the object; building the data class alone would draw nothing.
    HeaderUserInterfaceCP(
        companyContentCP = _compCP,
        userBalanceContentCP = _userBalanceContentCP,
        userServiceCP = _userServiceCP
    )()
}

@Preview
@Composable
fun Preview_UserBalanceContent() {
    // Surface gives the standalone card a themed background, since it is shown without the
    // header's image.
    Surface {
        UserBalanceContentCP(
                currencySymbol = "S$",
                expenditureLimit = 200.toBigDecimal(),
                forwardedBalance = 10.toBigDecimal(),
                spentAmount = 50.toBigDecimal(),
                expiredAmount = 23.toBigDecimal(),
                displayBenefitScheme = true
            )()
    }
}

@Preview
@Composable
fun Preview_UserService() {
    Surface {
        UserServiceCP(
                paymentCounter = "3",
            )()
    }
}
