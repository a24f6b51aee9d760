package app.flow

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.MutableStateFlow

/** Base of the app's screens; [readyState] is true while the screen is resumed and may show ads. */
open class BaseActivity : AppCompatActivity() {
    val readyState = MutableStateFlow(false)

    override fun onResume() {
        super.onResume()
        // This is set after super.onResume, so it is true only once the screen is fully resumed.
        readyState.value = true
    }

    override fun onPause() {
        // This is cleared before super.onPause, so nothing sees the screen as ready while it
        // pauses.
        readyState.value = false
        super.onPause()
    }
}
