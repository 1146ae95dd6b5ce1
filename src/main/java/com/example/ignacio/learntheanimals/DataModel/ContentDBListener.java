/*
 * Callback handed a value once it has loaded; Level's background loader calls it with a score.
 */
package com.example.ignacio.learntheanimals.DataModel;

public interface ContentDBListener<V> {
   void onContentReady(V value);
}
