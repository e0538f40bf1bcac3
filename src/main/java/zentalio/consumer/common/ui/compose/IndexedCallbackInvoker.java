/*
 * Zero-argument function that runs one stored callback. The variant field picks a case in the
 * switch, but every case invokes the same callback exactly once. All cases except 10 discard the
 * result and return Unit. This lets one class serve call sites that need a Unit-returning handler
 * and one that needs the callback's own return value.
 */
package zentalio.consumer.common.ui.compose;

import zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedCallbackInvoker implements Function0 {
  // Selects which call site this shared lambda stands for.
  public final int variant;
  public final Function0 callback;

  public IndexedCallbackInvoker(Function0 callback, int variant) {
    this.variant = variant;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    // Variants outside 0 to 19, including negatives, fall into default and act like the
    // Unit-returning cases. For example, variant 25 calls the callback once and returns Unit.
    switch (this.variant) {
      case 0:
        this.callback.invoke();
        break;
      case 1:
        this.callback.invoke();
        break;
      case 2:
        this.callback.invoke();
        break;
      case 3:
        this.callback.invoke();
        break;
      case 4:
        this.callback.invoke();
        break;
      case 5:
        this.callback.invoke();
        break;
      case 6:
        this.callback.invoke();
        break;
      case 7:
        this.callback.invoke();
        break;
      case 8:
        this.callback.invoke();
        break;
      case 9:
        this.callback.invoke();
        break;
      case 10:
        // Only variant 10 returns the callback's result instead of Unit; every other variant
        // returns Unit.
        return this.callback.invoke();
      case 11:
        this.callback.invoke();
        break;
      case 12:
        this.callback.invoke();
        break;
      case 13:
        this.callback.invoke();
        break;
      case 14:
        this.callback.invoke();
        break;
      case 15:
        this.callback.invoke();
        break;
      case 16:
        this.callback.invoke();
        break;
      case 17:
        this.callback.invoke();
        break;
      case 18:
        this.callback.invoke();
        break;
      case 19:
        this.callback.invoke();
        break;
      default:
        this.callback.invoke();
        break;
    }
    return Unit.INSTANCE;
  }
}
