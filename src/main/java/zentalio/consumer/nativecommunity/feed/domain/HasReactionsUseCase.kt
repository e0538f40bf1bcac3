package zentalio.consumer.nativecommunity.feed.domain

import javax.inject.Inject

class HasReactionsUseCase @Inject constructor() {
    /**
     * True when the total is positive and at least one reaction type has a positive count.
     */
    fun hasReactions(mostFrequentReactions: MostFrequentReactions?, reactionsAggregate: ReactionsAggregate?): Boolean =
        (reactionsAggregate?.count ?: 0) > 0 && mostFrequentReactions?.items.orEmpty().any { (it.count ?: 0) > 0 }
}
