/*
 * Throttles text-change notifications: a five-second coroutine in the view model's scope emits
 * once on the subject, and clearing the view model cancels it and completes the subject.
 */
package us.zoom.zmsg.view.mm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MMMessageTemplateTextAreaViewTimer : ViewModel() {

    companion object {
        private const val DELAY_MILLIS = 5000L // 延迟时间（单位：毫秒）
    }

    private var timerJob: Job? = null
    val textChangedSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     *实现延迟通知功能方法：启动coroutine，开始延迟任务。倒计时完成，通知主线程
     */
    fun notifyTextChanged() {
        // A pending delay is never restarted: calls at 0s and 3s yield one emission at 5s, not 8s.
        if (timerJob?.isActive == true) return

        timerJob = viewModelScope.launch {
            delay(DELAY_MILLIS)
            textChangedSubject.onNext(Unit)
        }
    }

    override fun onCleared() {
        timerJob?.cancel()
        timerJob = null
        textChangedSubject.onComplete()
    }
}
