// Stand-in for the Anzhi plug-in framework's annotation, not the project's code: marks the SDK-jar
// methods that the user-centre plug-in calls by reflection.
package com.priravan.plugin.framework;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BySDKLibInvoke {
}
