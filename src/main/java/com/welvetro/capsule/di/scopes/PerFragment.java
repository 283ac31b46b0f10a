/*
 * Runtime-retained injection scope annotation for bindings tied to a fragment's lifetime.
 */
package com.welvetro.capsule.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {}
