/*
 * Robolectric tests for a ViewModel that turns text changes into a delayed notification on
 * textChangedSubject. The first notifyTextChanged starts a five-second countdown, and later calls
 * inside that window do not restart it. The value arrives on the main thread, and clearing the
 * owning ViewModelStore cancels a pending countdown and completes the subject. The main looper's
 * clock is advanced by hand, so timing is exact.
 */
package us.zoom.zmsg.view.mm

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MMMessageTemplateTextAreaViewTimerTest {
    /**
     * The test owns the store, so clear() is what tells the timer it is cleared.
     */
    private val store = ViewModelStore()
    private val timer = ViewModelProvider.create(store)[MMMessageTemplateTextAreaViewTimer::class]
    private val mainLooper = shadowOf(Looper.getMainLooper())

    @Test
    fun notifiesOnceOnTheMainThreadFiveSecondsAfterTheFirstChange() {
        val emittedOn = mutableListOf<Thread>()
        timer.textChangedSubject.subscribe { emittedOn.add(Thread.currentThread()) }

        timer.notifyTextChanged()
        mainLooper.idleFor(Duration.ofSeconds(3))
        // Trace: changes at 0 s and 3 s give no value at 4.999 s and one at 5.000 s. Had the
        // second change restarted the countdown, the value would come at 8 s.
        timer.notifyTextChanged()
        mainLooper.idleFor(Duration.ofMillis(1999))
        assertEquals(0, emittedOn.size)
        mainLooper.idleFor(Duration.ofMillis(1))
        assertEquals(1, emittedOn.size)
        assertSame(Looper.getMainLooper().thread, emittedOn[0])

        // After a value has been sent, a new change starts a new countdown.
        timer.notifyTextChanged()
        mainLooper.idleFor(Duration.ofSeconds(10))
        assertEquals(2, emittedOn.size)
        store.clear()
    }

    @Test
    fun clearingTheStoreCancelsThePendingCountdownAndCompletes() {
        val observer = timer.textChangedSubject.test()

        timer.notifyTextChanged()
        mainLooper.idleFor(Duration.ofSeconds(1))
        // The store is cleared 4 s before the value is due.
        store.clear()
        mainLooper.idleFor(Duration.ofSeconds(10))

        observer.assertNoValues()
        observer.assertComplete()
    }
}
