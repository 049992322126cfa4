package app.charging.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.battery2.ThemeMode
import com.calvetec.batteryrepairlife.R

/**
 * Explains why Usage Access is needed and offers to open its system settings page.
 */
@Composable
fun UsageAccessPermissionGuideScreen(appTheme: ThemeMode, onOpenSettings: () -> Unit, onCancel: () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.usage_access_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.usage_access_message), style = MaterialTheme.typography.bodyLarge)
            Text(stringResource(R.string.usage_access_steps), style = MaterialTheme.typography.bodyMedium)
            Button(onClick = onOpenSettings, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.usage_access_open_settings))
            }
            TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.usage_access_cancel))
            }
        }
    }
}
