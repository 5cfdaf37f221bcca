/*
 * Adds a getUr accessor to MultiTypeViewTypeListener for media items.
 */
package zj.health.fjzl.pt.activitys.adapter.utils;

import zj.health.fjzl.pt.adapter.MultiTypeViewTypeListener;

public interface MediaTypeViewListenter extends MultiTypeViewTypeListener {
    
    String getUr();

}
