/*
 * Adapts a PagedApiRequest to the Paging library's page-keyed source. The first load asks for page
 * 1, and each later load asks for the page number the library passes as key. Results go back
 * through the callbacks handed to the request.
 */
package com.pelteza.utils.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.pelteza.utils.NetworkState
import com.pelteza.utils.utils.MessageUtils

class PagedDataSource(val pageApiRequest: PagedApiRequest) :
    PageKeyedDataSource<Int, Any>() {
    /**
     * This source and the request share the same LiveData object.
     */
    var networkState: MutableLiveData<NetworkState> = pageApiRequest.networkState()
        private set
    lateinit var pagedList: ArrayList<Any>

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        initialCallback: LoadInitialCallback<Int, Any>
    ) {
        val pageSize = params.requestedLoadSize
        MessageUtils.log("-- loadInitial = $pageSize")
        pageApiRequest.pageApiRequest(1, pageSize, initialCallback)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        // Only later pages post LOADING here; for the first load, network state is left to the
        // request.
        networkState.postValue(NetworkState.LOADING)
        // The key is the next-page key the request gave its callback; if page 1 gave 2, this
        // fetches page 2.
        val pageNo = params.key
        val pageSize = params.requestedLoadSize
        MessageUtils.log("-- loadAfter = $pageSize")
        pageApiRequest.pageApiRequest(pageNo, pageSize, null, callback)
    }

    /**
     * Empty, so paging never goes backwards from page 1.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {}
}
