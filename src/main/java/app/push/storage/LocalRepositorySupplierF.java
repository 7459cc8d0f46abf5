/*
 * Zero-argument Kotlin function wrapping one LocalRepositoryImpl; invoke returns
 * LocalRepositoryImpl.f applied to it, deferring that call until invocation.
 */
package app.push.storage;

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class LocalRepositorySupplierF implements Function0 {

  public final LocalRepositoryImpl subject;

  public LocalRepositorySupplierF(LocalRepositoryImpl Repo) {
    this.subject = Repo;



  }


  @Override
  public final Object invoke() {
    return LocalRepositoryImpl.f(this.subject);
}

}
