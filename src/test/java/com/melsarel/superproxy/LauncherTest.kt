/*
 * Robolectric check that the application starts as MyApp, that the launcher intent resolves to
 * SplashView, and that a first launch of the splash shows the consent layout. The test backend's
 * server is touched once per class so it exists before any activity makes a request, and a test
 * WorkManager is initialised before each test.
 */
package com.melsarel.superproxy

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.melsarel.superproxy.views.SplashView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import com.melsarel.superproxy.driver.TestBackend
import org.junit.Test
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.server
        }
    }

    @Before
    fun workManager() {
        // Android's startup provider initialises WorkManager; Robolectric runs no providers
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
    }

    @Test
    fun appStartsAndLauncherActivityShowsItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashView::class.java.name, launch.component!!.className)

        // setup drives the activity through create, start and resume, so the checked view state is
        // the one a user first sees.
        val activity = Robolectric.buildActivity(SplashView::class.java, launch).setup().get()
        // the first launch shows the consent layout
        val consent = activity.findViewById<View>(R.id.contentLayout)
        assertNotNull(consent)
        assertEquals(View.VISIBLE, consent.visibility)
    }
}
