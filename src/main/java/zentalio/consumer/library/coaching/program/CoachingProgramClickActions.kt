package zentalio.consumer.library.coaching.program

/** A program card's clicks where none is given: they do nothing (Unit as an object, for Java callers). */
class CoachingProgramClickActions {
    companion object {
        @JvmStatic
        fun firstDefaultAction(): Any = Unit
        @JvmStatic
        fun secondDefaultAction(): Any = Unit
        @JvmStatic
        fun thirdDefaultAction(): Any = Unit
        @JvmStatic
        fun fourthDefaultAction(): Any = Unit
    }
}
