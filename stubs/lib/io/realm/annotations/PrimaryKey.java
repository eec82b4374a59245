// Stand-in for Realm's io.realm.annotations.PrimaryKey: marks the field that keys a model class in
// the in-memory store of the io.realm stand-in (kept at run time so the store finds it by reflection).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
