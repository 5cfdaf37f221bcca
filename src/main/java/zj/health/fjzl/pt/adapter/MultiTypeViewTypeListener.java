/*
 * Declares a single getType method so items can report an integer layout type, as ContactDB does.
 */
package zj.health.fjzl.pt.adapter;

/**
 * 多样式Adapter通过type区分Item布局样式
 */
public interface MultiTypeViewTypeListener {
    int getType();
}
