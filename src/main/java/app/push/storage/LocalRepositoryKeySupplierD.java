/*
 * Zero-argument Kotlin function bound to a LocalRepositoryImpl and a String key; invoke returns
 * LocalRepositoryImpl.d(repository, key), so the call runs at invocation, not at construction.
 */
package app.push.storage;

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class LocalRepositoryKeySupplierD implements Function0 {

  public final String key;

  public final LocalRepositoryImpl subject;

  public LocalRepositoryKeySupplierD(LocalRepositoryImpl subject, String key) {
     this.subject = subject;
    this.key = key;


  }


@Override
public final Object invoke() {
	return  LocalRepositoryImpl.d(this.subject,key);
	}

}
