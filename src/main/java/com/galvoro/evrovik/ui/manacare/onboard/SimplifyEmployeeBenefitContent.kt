/*
 * Shows the onboarding starter screen by giving the shared ContentPlaceHolder layout a starter
 * image and a join-your-company button.
 */
package com.galvoro.evrovik.ui.manacare.onboard

import androidx.compose.foundation.Image
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galvoro.evrovik.R

@Preview
@Composable
fun Preview_SimplifyEmployeeBenefitContent() {
    Surface {
        // The empty lambda makes the preview's button do nothing when tapped.
        SimplifyEmployeeBenefitContent(Modifier) {}
    }
}

@Composable
fun SimplifyEmployeeBenefitContent(modifier: Modifier, onClick: () -> Unit) {
    ContentPlaceHolder(
        modifier = modifier,
        {
            // A null contentDescription marks the image as decorative for accessibility services.
            Image(painter = painterResource(id = R.drawable.img_starter), contentDescription = null)
        },
        onClick = onClick,
        buttonText = stringResource(id = R.string.join_your_company)
    )
}
