/*
 * Runtime-retained scope annotation for bindings held once per application component.
 */
package com.welvetro.capsule.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplication {}
