/*
 * Scope annotation, kept at runtime, for activity-lifetime injected bindings.
 */
package com.welvetro.capsule.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {}
