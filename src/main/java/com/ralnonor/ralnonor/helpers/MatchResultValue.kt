/*
 * Singleton function object that returns a regex match's full matched text, so it can be passed
 * wherever a match-to-text transform is expected.
 */
package com.ralnonor.ralnonor.helpers

object MatchResultValue : (MatchResult) -> CharSequence {
    override fun invoke(it: MatchResult): String {
        return it.value
    }
}
