/*
 * Receives the data position of the clicked banner page.
 */
package com.syrator.garylianglib.widget.cusview.gallery.viewpage;

public interface LJNOnItemClickListener {
    void onItemClick(int position);
}
