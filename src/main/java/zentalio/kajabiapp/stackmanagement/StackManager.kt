package zentalio.kajabiapp.stackmanagement

/**
 * A back stack of screen types in which each type appears at most once: pushing a type already
 * on the stack moves it to the top. Only types from [allowedTypes] are kept.
 */
class StackManager<T>(private val allowedTypes: List<T>, initial: T?) {

    private val items = ArrayList<T>()

    init {
        initial?.let { push(it) }
    }

    fun push(item: T) {
        if (item !in allowedTypes) return
        items.remove(item)
        items.add(item)
    }

    /** Removes and returns the top type, or null when empty. */
    fun pop(): T? = if (items.isEmpty()) null else items.removeAt(items.size - 1)

    fun peek(): T? = items.lastOrNull()

    fun size(): Int = items.size

    fun removeTypes(types: Array<out T>) {
        items.removeAll(types.toSet())
    }
}
