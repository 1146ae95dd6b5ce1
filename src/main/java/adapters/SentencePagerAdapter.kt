package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.ui.SentenceFragment
import com.example.ignacio.learntheanimals.DataModel.Sentence

/** The encyclopedia's sentences about one animal, a page each; a page's title is its number. */
class SentencePagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var sentences: List<Sentence> = emptyList()

    fun setSentences(sentences: List<Sentence>) {
        this.sentences = sentences
        notifyDataSetChanged()
    }

    override fun getCount() = sentences.size

    override fun getItem(position: Int): Fragment = SentenceFragment.newInstance(sentences[position])

    override fun getPageTitle(position: Int): CharSequence = (position + 1).toString()

    // Pages are rebuilt when another animal's sentences come in.
    override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE
}
