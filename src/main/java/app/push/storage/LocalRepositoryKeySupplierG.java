/*
 * Zero-argument Kotlin function bound to a LocalRepositoryImpl, held in from, and a String key;
 * invoke returns LocalRepositoryImpl.g(from, key) when called.
 */
package app.push.storage;

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class LocalRepositoryKeySupplierG  implements Function0 {

  public final String key;

  public final LocalRepositoryImpl from;

  public LocalRepositoryKeySupplierG( LocalRepositoryImpl from,String key) {
    this.from = from;
    this.key = key;

  }

  @Override
  public final Object invoke() {
    return LocalRepositoryImpl.g(from,key);
   }

  }
