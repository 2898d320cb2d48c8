package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner 2.1.x listener.OnItemClickListener: position is the data index.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
