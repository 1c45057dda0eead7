// Stand-in for Compose's preview host activity (androidx.compose.ui:ui-tooling: not served here); the tree only
// names the type, to tell whether a composable renders inside a preview.
package androidx.compose.ui.tooling

import androidx.activity.ComponentActivity

class PreviewActivity : ComponentActivity()
