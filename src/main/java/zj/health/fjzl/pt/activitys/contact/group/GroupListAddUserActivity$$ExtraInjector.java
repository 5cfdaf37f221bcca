/*
 * Copies the two required intent extras, "id" and "position", from the source into a
 * GroupListAddUserActivity. It throws IllegalStateException as soon as either one is absent, so no
 * field is left half-filled without failing.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import com.f2prateek.dart.Dart;

public class GroupListAddUserActivity$$ExtraInjector
{
	public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.contact.group.GroupListAddUserActivity target, Object source) {
		Object object;
		object = finder.getExtra(source, "id");
		if (object == null) {
			throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
		}
		// The extra must be a Long object. It is unboxed into the primitive long field, and a
		// value of any other type fails the cast.
		target.id = (java.lang.Long)(object);
		object = finder.getExtra(source, "position");
		if (object == null) {
			throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
		}
		// The cast requires an Integer extra, which is then unboxed into the int field.
		target.position = (int)(int) (java.lang.Integer)(object);
	}
}
