/*
 * Contract that PagedDataSource calls to fetch pages and to get the LiveData that carries loading
 * state.
 */
package com.pelteza.utils.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.pelteza.utils.NetworkState

abstract class PagedApiRequest {
    /**
     * PagedDataSource passes initialCallback only for page 1 and callback only for later pages, so
     * the other one is null.
     */
    abstract fun pageApiRequest(
        pageNumber: Int,
        pageSize: Int,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>? = null,
        callback: PageKeyedDataSource.LoadCallback<Int, Any>? = null
    )
    /**
     * Read once, when PagedDataSource is built.
     */
    abstract fun networkState() : MutableLiveData<NetworkState>
}
