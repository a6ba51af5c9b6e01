/*
 * Fetches resources from arbitrary URIs through HPOneViewUriRequest, either as one typed object or
 * as a paginated collection whose pages are merged into a collection the caller supplies. The
 * public getAll overloads build the first request, optionally adding parameters, and then delegate
 * to the protected getAll, which follows nextPageUri links. Each request passes the API version
 * check in HPOneViewUriRequest.instance, so a version failure throws before anything is fetched.
 */
package com.hp.hponeview.rest;

import com.hp.hponeview.data.PaginatedCollection;

import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class RestUtil {

    public static <T> PaginatedCollection<T> getAll(Connection conn, String uri, PaginatedCollection<T> paginatedList) throws Exception {
        // Each page is deserialized as the runtime class of the caller's collection. No apiVersion
        // is passed, so the connection's version is checked.
        HPOneViewUriRequest.ReqHPOneViewUriRequest reqHPOneViewUriRequest = HPOneViewUriRequest.instance(conn, uri, paginatedList.getClass());

        return getAll(conn, reqHPOneViewUriRequest, paginatedList);


    }

    protected static <T> PaginatedCollection<T> getAll(Connection conn, HPOneViewUriRequest.ReqHPOneViewUriRequest reqHPOneViewUriRequest, PaginatedCollection<T> paginatedList) throws HPOneViewApiVersionException, Exception {
        PaginatedCollection<T> paginatedCollectionList = ((PaginatedCollection<T>) reqHPOneViewUriRequest.get());

        if (paginatedCollectionList != null && paginatedCollectionList.members != null) {

            // ArrayUtils.addAll appends to whatever the collection already holds; for example, 2
            // existing members plus 3 new ones gives 5. If the first page or its members are null,
            // no later page is fetched and the collection is returned unchanged.
            paginatedList.members = (T[]) ArrayUtils.addAll(paginatedList.members, paginatedCollectionList.members);

            // follow the remaining pages
            while (paginatedCollectionList != null && paginatedCollectionList.nextPageUri != null) {
                // Each later page gets a fresh request built from nextPageUri, without the first
                // request's parameters. A later page with null members adds nothing, but its
                // nextPageUri is still followed.
                paginatedCollectionList = (PaginatedCollection<T>) HPOneViewUriRequest.instance(conn, paginatedCollectionList.nextPageUri, paginatedList.getClass()).get();
                if (paginatedCollectionList != null && paginatedCollectionList.members != null) {
                    paginatedList.members = (T[]) ArrayUtils.addAll(paginatedList.members, paginatedCollectionList.members);
                }
            }
        }


        return paginatedList;

    }

    public static <T> PaginatedCollection<T> getAll(Connection conn, String uri, PaginatedCollection<T> paginatedList, List<KeyValuePair> additionalParams) throws Exception {
        HPOneViewUriRequest.ReqHPOneViewUriRequest reqHPOneViewUriRequest = HPOneViewUriRequest.instance(conn, uri, paginatedList.getClass());


        // Parameters are applied in list order; a null list adds none.
        if (additionalParams != null) {
            for (KeyValuePair keyValue : additionalParams) {
                reqHPOneViewUriRequest.setParameter(keyValue.getKey(), keyValue.getValue());
            }
        }

        return getAll(conn, reqHPOneViewUriRequest, paginatedList);


    }

    public static <T> T getObjectByUri(Connection conn, String uri, Class<T> type) throws Exception {

        HPOneViewUriRequest.ReqHPOneViewUriRequest reqHPOneViewUriRequest = HPOneViewUriRequest.instance(conn, uri, type);
        // The cast to T is unchecked, and get() has already cast the result to the requested type.
        return (T) reqHPOneViewUriRequest.get();
    }

    public static <T> T getObjectByUri(Connection conn, String uri, Class<T> type, List<KeyValuePair> additionalParams) throws Exception {

        HPOneViewUriRequest.ReqHPOneViewUriRequest reqHPOneViewUriRequest = HPOneViewUriRequest.instance(conn, uri, type);

        if (additionalParams != null) {
            for (KeyValuePair keyValue : additionalParams) {
                reqHPOneViewUriRequest.setParameter(keyValue.getKey(), keyValue.getValue());
            }
        }

        return (T) reqHPOneViewUriRequest.get();
    }


}
