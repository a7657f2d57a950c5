package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * The scope for [PointerInputScope.awaitPointerEventScope]. Operations requiring exclusive access
 * to [PointerEvent]s can be initiated here.
 */
interface AwaitPointerEventScope : Density {
    /**
     * The most recent [PointerEvent] received, if one has been received.
     */
    val currentEvent: PointerEvent

    /**
     * The size of the pointer input modifier area  where events are being captured.
     */
    val size: IntSize

    /**
     * The [ViewConfiguration] for the element where this function is called
     */
    val viewConfiguration: ViewConfiguration

    /**
     * Suspends until the next PointerEvent reaches this handler in the given pass, which defaults
     * to Main. The returned event is then the most recent one, as seen through currentEvent. By
     * default, extendedTouchPadding adds no area beyond size.
     */
    suspend fun awaitPointerEvent(
        pass: PointerEventPass = PointerEventPass.Main
    ): PointerEvent

    // The timeout is not applied; the block simply runs in this scope.
    suspend fun <T : Any> withTimeout(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T = block()

    // The timeout is not applied; the block simply runs in this scope.
    suspend fun <T : Any> withTimeoutOrNull(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T? = block()

    /**
     * 更广的触摸区域配置
     */
    val extendedTouchPadding: Size
        get() = Size.Zero

}
