/*
 * Serves pages to a ViewPager from a list of fragments the caller supplies. Position n is the
 * fragment at index n, and the page count is the size of the list.
 */
package app.idiom.click;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/*************************************************************
 * Fragment加载Adapter
 *************************************************************/
public class FragmentPagesAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference from the constructor, so the caller and this adapter share one list.
     */
    public List<Fragment> fragments;

    public FragmentPagesAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

    }
}
