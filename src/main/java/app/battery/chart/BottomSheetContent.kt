/*
 * Lays out a bottom sheet's content as one centred column. From top to bottom it holds a close
 * button in the top-right corner, a round icon badge, a title and a description, two StatusRow
 * lines and a full-width confirm button. The icon and all text come from fixed resource ids, so
 * only showTitle and showNote change what the two rows show. The corner button calls
 * onDismissRequest and the bottom button calls onConfirmRequest, and this code calls neither
 * anywhere else.
 */
package app.battery.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appColors
import theme.appTypography

/**
 * showTitle and showNote go straight to the two StatusRow calls, in that order.
 */
class BottomSheetContent(
    val showTitle: Boolean,
    val showNote: Boolean,
    val onDismissRequest: () -> Unit,
    val onConfirmRequest: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The 48dp bottom padding leaves space between the button and the lower edge of the sheet.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The full-width Box lets the 24dp close button align to TopEnd while the outer column
            // centres everything else.
            Box(modifier = Modifier.fillMaxWidth()) {
                IconButton(
                    onClick = onDismissRequest,
                    modifier = Modifier.align(Alignment.TopEnd).size(24.dp),
                    content = UsageScreensKt.cornerIconContent
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier.size(80.dp).background(appColors().iconBackground, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null, so accessibility services skip the badge icon and
                // use the text below it.
                Icon(
                    painter = painterResource(2131231023),
                    contentDescription = null,
                    modifier = Modifier.size(44.dp),
                    tint = appColors().iconTint
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(2131952536),
                color = appColors().textPrimary,
                textAlign = TextAlign.Center,
                style = appTypography().titleLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(2131952532),
                color = appColors().textSecondary,
                textAlign = TextAlign.Center,
                style = appTypography().bodyMedium
            )
            Spacer(modifier = Modifier.height(24.dp))
            StatusRow(stringResource(2131952534), showTitle)
            Spacer(modifier = Modifier.height(12.dp))
            StatusRow(stringResource(2131952531), showNote)
            Spacer(modifier = Modifier.height(24.dp))
            // The confirm button fills the width at 56dp high, and its content comes from
            // UsageScreensKt.primaryButtonContent.
            Button(
                onClick = { onConfirmRequest() },
                modifier = Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(12.dp),
                content = UsageScreensKt.primaryButtonContent
            )
        }
    }
}
