/*
 * Public subclass that adds nothing and exposes MainActivity's behaviour unchanged.
 */
package com.taltevex.lovecalcone;

public class Main extends MainActivity { }
