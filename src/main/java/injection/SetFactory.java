/*
 * Lazily builds a set from contributing providers. Before the first get, addProvider only queues
 * providers. The first get calls each queued provider once, fills a concurrent set, then publishes
 * it and drops the queue. After that, addProvider calls the new provider immediately and adds its
 * value to the live set, and get returns an unmodifiable view of that same set.
 */
package injection;

import inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

 class SetFactory implements Provider {
     private volatile Set<Provider> pendingContributions;
     private volatile Set resolvedSet = null;

     SetFactory(Collection<Provider> collection) {
         this.pendingContributions = Collections.newSetFromMap(new ConcurrentHashMap<Provider, Boolean>());
         this.pendingContributions.addAll(collection);
     }

     static SetFactory create(Collection<Provider> collection) {
         return new SetFactory((Set) collection);
     }

     private synchronized void resolveContributions(Set set) {
         for (Provider provider : this.pendingContributions) {
             set.add(provider.get());
         }
         // get holds the lock across this call and the assignment of resolvedSet, so addProvider
         // never reaches the pending set after it is cleared.
         this.pendingContributions = null;
     }

     synchronized void addProvider(Provider provider) {
         if (this.resolvedSet == null) {
             this.pendingContributions.add(provider);
         } else {
             this.resolvedSet.add(provider.get());
         }
     }

     @Override
     public Set get() {
         if (this.resolvedSet == null) {
             synchronized (this) {
                 if (this.resolvedSet == null) {
                     // The set is backed by ConcurrentHashMap, so a provider returning null throws
                     // NullPointerException. It is published only once it holds every
                     // contribution.
                     Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                     resolveContributions(set);
                     this.resolvedSet = set;
                 }
             }
         }
         return Collections.unmodifiableSet(this.resolvedSet);
     }
 }
